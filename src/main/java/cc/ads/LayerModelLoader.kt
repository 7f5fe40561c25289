/*
 * Builds the layer model from the position id alone and registers it with CacheManager before
 * returning it; e.g. load("a1", type) yields one source with code_id "a1", while an empty id
 * yields an empty ad_list.
 */
package cc.ads

import com.solroto.adsdk.model.AdCodeIdModel
import com.solroto.adsdk.model.AdLayerModel
import com.solroto.adsdk.model.AdType

/**
 * 广告位的分层配置：无下发配置时，广告位id即为默认广告源（联盟为默认联盟）的代码位；空的广告位没有广告源
 */
object LayerModelLoader {
    fun load(adPositionId: String, adType: AdType): AdLayerModel {
        val adList = if (adPositionId.isEmpty()) emptyList() else listOf(AdCodeIdModel(code_id = adPositionId))
        val layerModel = AdLayerModel(adPositionId = adPositionId, ad_type = adType, ad_list = adList)
        CacheManager.putLayerModel(layerModel)
        return layerModel
    }
}
