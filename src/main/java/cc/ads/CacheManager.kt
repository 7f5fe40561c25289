/*
 * Two synchronized maps keyed by ad position: ads are one-shot, layer models stay until replaced.
 */
package cc.ads

import com.solroto.adsdk.model.AdInfo
import com.solroto.adsdk.model.AdLayerModel

/**
 * 广告缓存：预加载成功的广告（用一次即移出）与各广告位的分层配置
 */
object CacheManager {
    private val adInfos = HashMap<String, AdInfo>()
    private val layerModels = HashMap<String, AdLayerModel>()

    /** 取出广告位的缓存广告，仅返回仍有效的 */
    @Synchronized
    fun getAdInfo(adPositionId: String): AdInfo? {
        // Removed before the validity check, so an expired ad is discarded and the next call
        // returns null.
        val info = adInfos.remove(adPositionId) ?: return null
        return if (info.isValid) info else null
    }

    @Synchronized
    fun put(adPositionId: String, adInfo: AdInfo) {
        adInfos[adPositionId] = adInfo
    }

    @Synchronized
    fun getLayerModel(adPositionId: String): AdLayerModel? = layerModels[adPositionId]

    @Synchronized
    fun putLayerModel(layerModel: AdLayerModel) {
        // Keyed by the model's own position id, so a later model for it replaces the earlier one.
        layerModels[layerModel.adPositionId] = layerModel
    }
}
