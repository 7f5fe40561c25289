package cc.ads

/** Posted by a paging view model whose pages are not of a fixed size: whether pages follow the last one loaded. */
class PagingModel(val hasMore: Boolean)
