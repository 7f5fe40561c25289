/*
 * An immutable group of the WiFi result list; every field is fixed in the constructor and read
 * back unchanged through its getter.
 */
package cc.ads;

import java.util.List;

/**
 * One group of the WiFi result list: icon, title, kind and its children.
 */
public final class GroupItem {

    private final long id;
    private final int iconRes;
    private final String title;
    private final GroupKind kind;
    private final List<VersionedSpec> children;

    public GroupItem(long id, int iconRes, String title, GroupKind kind, List<VersionedSpec> children) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.kind = kind;
        // The children list is stored as passed, not copied, so later changes by the caller show
        // through getChildren.
        this.children = children;
    }

    public long getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public GroupKind getKind() {
        return kind;
    }

    public List<VersionedSpec> getChildren() {
        return children;
    }
}
