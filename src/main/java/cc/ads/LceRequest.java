/*
 * Immutable value object for a paged list request. It holds a page index, size and start offset,
 * plus flags for refresh loading, data loading and data reset, all exposed through the PageRequest
 * accessors. Equality and hashing cover all six fields, so two requests for the same page with
 * different flags are distinct. The second constructor follows the Kotlin default-argument
 * pattern, where a bit mask chooses which flags fall back to false.
 */
package cc.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LceRequest implements PageRequest {
    public final int pageIndex;
    public final int pageSize;
    public final int pageStart;
    public final boolean showRefreshLoading;
    public final boolean showDataLoading;
    public final boolean resetData;

    public LceRequest(final int pageIndex, final int pageSize, final int pageStart,
                      final boolean showRefreshLoading, final boolean showDataLoading, final boolean resetData) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.pageStart = pageStart;
        this.showRefreshLoading = showRefreshLoading;
        this.showDataLoading = showDataLoading;
        this.resetData = resetData;
    }

    // Default-argument constructor: a set mask bit replaces the matching flag with false
    public LceRequest(final int pageIndex, final int pageSize, final int pageStart,
                      final boolean showRefreshLoading, final boolean showDataLoading, final boolean resetData,
                      final int defaultsMask, final DefaultConstructorMarker marker) {
        // Bits 8, 0x10 and 0x20 map to the fourth, fifth and sixth parameters; the three ints are
        // always taken as given. For example, mask 0x28 with all flags true yields
        // showRefreshLoading false, showDataLoading true and resetData false.
        this(pageIndex, pageSize, pageStart,
                (defaultsMask & 8) != 0 ? false : showRefreshLoading,
                (defaultsMask & 0x10) != 0 ? false : showDataLoading,
                (defaultsMask & 0x20) != 0 ? false : resetData);
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int pageSize() {
        return pageSize;
    }

    @Override
    public int pageStart() {
        return pageStart;
    }

    @Override
    public boolean showDataLoading() {
        return showDataLoading;
    }

    @Override
    public boolean isShowRefreshLoading() {
        return showRefreshLoading;
    }

    @Override
    public boolean defaultFlag() {
        // Delegates to the interface's default implementation, not to a stored field.
        return PageRequest.DefaultImpls.defaultFlag(this);
    }

    @Override
    public boolean isResetData() {
        return resetData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final LceRequest that = (LceRequest) o;

        if (pageIndex != that.pageIndex) return false;
        if (pageSize != that.pageSize) return false;
        if (pageStart != that.pageStart) return false;
        if (showRefreshLoading != that.showRefreshLoading) return false;
        if (showDataLoading != that.showDataLoading) return false;
        return resetData == that.resetData;

    }

    @Override
    public int hashCode() {
        // Each boolean adds 1 or 0 in a fold that multiplies by 31 at every step. For example, (1,
        // 20, 0, true, false, false) goes 51, 1581, 49012, 1519372, and ends at 47100532.
        int result = pageIndex;
        result = 31 * result + pageSize;
        result = 31 * result + pageStart;
        result = 31 * result + (showRefreshLoading ? 1 : 0);
        result = 31 * result + (showDataLoading ? 1 : 0);
        result = 31 * result + (resetData ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed label is DefaultLceRequest, not the class name.
        return "DefaultLceRequest(" +
                "pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", pageStart=" + pageStart +
                ", showRefreshLoading=" + showRefreshLoading +
                ", showDataLoading=" + showDataLoading +
                ", resetData=" + resetData +
                ')';
    }
}
