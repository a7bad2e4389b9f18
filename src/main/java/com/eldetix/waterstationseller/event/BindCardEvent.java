package com.eldetix.waterstationseller.event;

/**
 * A bank card was bound (true) or unbound (false).
 */
public class BindCardEvent {

    private final boolean isBind;

    public BindCardEvent(boolean isBind) {
        this.isBind = isBind;
    }

    public boolean isBind() {
        return isBind;
    }
}
