package cc.ads;

/**
 * 数据加载器
 * @param <Model> 数据对象
 */
public interface DataLoader<Model> {

    /**
     * 加载数据
     *
     * @param cb 结果回调
     */
    void loadData(DataCallback cb);

}
