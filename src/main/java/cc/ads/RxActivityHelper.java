package cc.ads;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class RxActivityHelper extends BaseComponent {
    public RxActivityHelper(RxAppCompatActivity rxAppCompatActivity) {
    }
}
