/*
 * Extends the common status fields with a list of headline items and one flash sale. It also
 * defines AdvBean, the item type that BannerViewHolder renders, but the outer class holds no field
 * of that type.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * Home page headlines and flash sale.
 */
public class HomePageBean extends BaseResultBean {

    private List<TopLineBean> topLine;
    /**
     * A single flash sale, null when the answer has none.
     */
    private PanicBuyingBean panicBuying;

    public List<TopLineBean> getTopLine() {
        return topLine;
    }

    public void setTopLine(List<TopLineBean> topLine) {
        this.topLine = topLine;
    }

    public PanicBuyingBean getPanicBuying() {
        return panicBuying;
    }

    public void setPanicBuying(PanicBuyingBean panicBuying) {
        this.panicBuying = panicBuying;
    }

    /**
     * BannerViewHolder passes imageFileId, not imageUrl, to Glide. A banner page therefore shows
     * an image only when imageFileId holds something Glide can load.
     */
    public static class AdvBean {

        private String imageFileId;
        /**
         * Is kept alongside imageFileId, but BannerViewHolder does not read it.
         */
        private String imageUrl;

        public String getImageFileId() {
            return imageFileId;
        }

        public void setImageFileId(String imageFileId) {
            this.imageFileId = imageFileId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public static class TopLineBean {

        private String title;
        private String imageUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    public static class PanicBuyingBean {

        private String title;
        private String imageFileId;
        private String imageUrl;
        /**
         * The price is kept as a string, so it is shown exactly as received and is never parsed or
         * rounded here.
         */
        private String productPrice;
        // epoch milliseconds
        private long closingDate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageFileId() {
            return imageFileId;
        }

        public void setImageFileId(String imageFileId) {
            this.imageFileId = imageFileId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public long getClosingDate() {
            return closingDate;
        }

        public void setClosingDate(long closingDate) {
            this.closingDate = closingDate;
        }
    }
}
