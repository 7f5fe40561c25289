/*
 * Keeps one recommended function item, pushes it to the page, or hides the bar when there is none,
 * and drops it once that function has been used. initData must run before loadRecommendData;
 * otherwise the item is still null and the bar is hidden. Once refreshFunctionState clears the
 * item, later loads keep the bar hidden until initData runs again.
 */
package cc.ads;

import com.solroto.clean.R;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;

/**
 * Presenter of the security centre: the recommended function and the clicks that need a decision.
 */
public final class SecurityHomePresenter extends BasePresenter<SecurityHomeContract, BaseModel> {

    private SecurityHomeFunctionGridView.FunctionItem recommended;

    public void initData() {
        recommended = new SecurityHomeFunctionGridView.FunctionItem(StringDecoder.decode(""),
                R.string.security_function_auto_kill);
    }

    public void loadRecommendData() {
        if (recommended != null) {
            mView.setRecommendBarViewData(recommended);
        } else {
            mView.inVisibleRecommendBarView();
        }
    }

    public void handleCameraBarClick() {
        mView.goCameraDetectionView();
    }

    /** A function was used: it is no longer the one to recommend. */
    public void refreshFunctionState(String function) {
        // The match is on the item's function string; any other function, or a null one, leaves
        // both the recommendation and the bar as they are.
        if (recommended != null && recommended.getFunction().equals(function)) {
            recommended = null;
            mView.inVisibleRecommendBarView();
        }
    }
}
