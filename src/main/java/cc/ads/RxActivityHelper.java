/*
 * Subclass of BaseModel constructed from a lifecycle-aware compat activity.
 */
package cc.ads;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class RxActivityHelper extends BaseModel {
    public RxActivityHelper(RxAppCompatActivity rxAppCompatActivity) {
    }
}
