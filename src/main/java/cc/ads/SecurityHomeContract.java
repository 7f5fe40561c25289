/*
 * The page-side callbacks the security centre presenter drives: opening camera detection, and
 * filling or hiding the recommended function bar.
 */
package cc.ads;

import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;

/**
 * What the security centre presenter asks of its page.
 */
public interface SecurityHomeContract {

    void goCameraDetectionView();

    void setRecommendBarViewData(SecurityHomeFunctionGridView.FunctionItem item);

    void inVisibleRecommendBarView();
}
