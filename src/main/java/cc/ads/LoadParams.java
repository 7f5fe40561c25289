/*
 * pageStart is the index of the first page, so counting need not begin at zero.
 */
package cc.ads;

/**
 * The page a paging view model loads: its index, its size and the index of the first page.
 */
public interface LoadParams {
    int getPageIndex();

    int pageSize();

    int pageStart();
}
