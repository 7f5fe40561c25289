/*
 * Opens the MMKV store behind AppConfig2's lazy mmkv field; mode 2 is MMKV's multi-process mode,
 * and invoke runs once per lazy.
 */
package cc.ads;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MmkvFactory extends Lambda<MMKV> implements Function0<MMKV> {
    public static final MmkvFactory INSTANCE = new MmkvFactory();

    @Override
    public final MMKV invoke() {
        return MMKV.mmkvWithID("cn.solroto.api", 2);
    }

    public MmkvFactory() {
        super(0);
    }
}
