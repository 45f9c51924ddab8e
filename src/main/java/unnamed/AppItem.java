/*
 * Mutable record of one promo app in which every field is a string, filled through setters by
 * whatever parses the promo response. Only name, package name, logo and icon have getters; the
 * other fields can only be read through the public fields.
 */
package unnamed;

/**
 * One promo app record of the promo server.
 */
public class AppItem {

    /**
     * The id is held as text, and nothing in this class converts it to a number.
     */
    public String id;
    public String type;
    public String name;
    public String packageName;
    public String daId;
    /**
     * Download and view counts stay as the text they arrive in, such as "1,000", with no parsing.
     */
    public String downloads;
    public String views;
    public String promoBanner;
    public String logo;
    public String shortDescription;
    public String tid;
    public String primaryLogos;
    public String ssBanner;
    public String icon;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDaId(String daId) {
        this.daId = daId;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
    }

    public void setSsBanner(String ssBanner) {
        this.ssBanner = ssBanner;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
