package cc.ads;

import com.tencent.mmkv.MMKV;

public final class MmkvFactory extends BaseLambda<MMKV> implements ValueFactory<MMKV> {
    public static final MmkvFactory INSTANCE = new MmkvFactory();

    @Override
    public final MMKV invoke() {
        return MMKV.mmkvWithID("cn.solroto.api", 2);
    }

    public MmkvFactory() {
        super(0);
    }
}
