/*
 * Abstract, serializable card model whose data lives in public String and int fields, each also
 * reachable through a final getter and setter. Subclasses bind it to a CardData subtype and supply
 * two things only: tag extraction from that data and a view type. Setters store whatever they are
 * given without validation, and the final accessors cannot be overridden, so every card reads and
 * writes its fields the same way.
 */
package cc.ads;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * T fixes which CardData subtype extractTags accepts, so each card subclass works with its own
 * data class.
 */
public abstract class BaseCard<T extends CardData> implements Serializable {
    public String name;
    public String desc;
    public String icon;
    /**
     * The int fields count, limit, status and type start at 0 and have no range checks, so 0 is
     * also what an unset value reads as.
     */
    public int count;
    public String summary;
    public int limit;
    public String detail;
    public String extra;
    public String address;
    public int status;
    public String path;
    public int type;
    public String label;
    public String key;
    public String token;

    public String url;
    public String note;
    public String source;
    public String language;
    public String tag;
    public String category;
    public String host;
    public String region;

    /**
     * Subclasses derive the tag list from the given card data; whether the result may be null or
     * empty is up to each implementation.
     */
    public abstract List<String> extractTags(T cardData);

    /**
     * Returns the int a list adapter can use to choose a layout for this card; each subclass
     * defines its own value.
     */
    public abstract int getViewType();


    public final void onLegacyBind(String s) {
    }

    public final void onLegacyUnbind(String s) {
    }

    public final String getUrl() {
        return url;
    }

    public final String getHost() {
        return host;
    }

    /**
     * The token is kept as a plain public field, so it can also be read or changed directly
     * without going through this setter.
     */
    public final void setToken(String token) {
        this.token = token;
    }

    public final String getToken() {
        return token;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final String getLanguage() {
        return language;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final String getRegion() {
        return region;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getAddress() {
        return address;
    }


    public final void setNote(String note) {
        this.note = note;
    }

    public final String getNote() {
        return note;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final String getDesc() {
        return desc;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final String getIcon() {
        return icon;
    }

    public final int getCount() {
        return count;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so this is true only for a non-null
     * address with at least one character.
     */
    public final boolean hasAddress() {
        return !TextUtils.isEmpty(address);
    }

    public final int getStatus() {
        return status;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final String getPath() {
        return path;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getDetail() {
        return detail;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getExtra() {
        return extra;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getLimit() {
        return limit;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final String getSource() {
        return source;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final int getType() {
        return type;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getLabel() {
        return label;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final String getKey() {
        return key;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getTag() {
        return tag;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getCategory() {
        return category;
    }

    public final void setHost(String host) {
        this.host = host;
    }
}
