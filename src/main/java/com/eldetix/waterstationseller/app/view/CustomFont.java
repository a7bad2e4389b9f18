/*
 * Provides an icon font as an Iconics typeface: the Icon enum maps each icon name to a character
 * of the font, and the lookup methods answer from that enum. The Typeface is read from the assets
 * once and kept in a static field that loadTypeface and getTypeface share. A failed read returns
 * the default typeface without caching it, so the next call tries again. The name-to-character map
 * is likewise built only on first request.
 */
package com.eldetix.waterstationseller.app.view;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * The app's icon font, loaded once from assets/iconfont.ttf, as an Iconics typeface whose icons
 * (Icon) are drawn by IconicsDrawable / IconicsImageView. IconFontTextView uses the same Typeface.
 * Falls back to the default typeface when the asset cannot be read.
 */
public class CustomFont implements ITypeface {

    public static final String FONT_ASSET = "iconfont.ttf";
    /**
     * Matches the fon_ start of every Icon name.
     */
    private static final String MAPPING_PREFIX = "fon";

    /**
     * Each Icon returns this one instance as its typeface.
     */
    private static final CustomFont INSTANCE = new CustomFont();
    private static Typeface sTypeface;
    private static HashMap<String, Character> sChars;

    public enum Icon implements IIcon {
        fon_cancel('\u2715'),
        fon_right('\u276f'),
        fon_openFlashlight('\u26a1'),
        fon_head('\u263a');

        private final char character;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public String getFormattedName() {
            // Wraps the name in braces, e.g. {fon_cancel}, the form used to place an icon inside
            // text.
            return "{" + name() + "}";
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public char getCharacter() {
            return character;
        }

        @Override
        public ITypeface getTypeface() {
            return INSTANCE;
        }
    }

    /** The icon font, read from the assets on first use. */
    public static synchronized Typeface loadTypeface(Context context) {
        if (sTypeface == null) {
            try {
                sTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_ASSET);
            } catch (RuntimeException e) {
                return Typeface.DEFAULT;
            }
        }
        return sTypeface;
    }

    @Override
    public Typeface getTypeface(Context context) {
        return loadTypeface(context);
    }

    @Override
    public IIcon getIcon(String key) {
        // An unknown key makes valueOf throw IllegalArgumentException.
        return Icon.valueOf(key);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        // Not synchronized: two threads may each build the map, but both build the same content.
        if (sChars == null) {
            HashMap<String, Character> chars = new HashMap<>();
            for (Icon icon : Icon.values()) {
                chars.put(icon.name(), icon.character);
            }
            sChars = chars;
        }
        return sChars;
    }

    @Override
    public String getMappingPrefix() {
        return MAPPING_PREFIX;
    }

    @Override
    public String getFontName() {
        return "CustomFont";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public int getIconCount() {
        // Counts the enum constants, so it always agrees with getIcons and getCharacters.
        return Icon.values().length;
    }

    @Override
    public Collection<String> getIcons() {
        Collection<String> icons = new ArrayList<>();
        for (Icon icon : Icon.values()) {
            icons.add(icon.name());
        }
        return icons;
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }
}
