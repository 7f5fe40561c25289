package cc.ads;

public class ExtraView extends BaseView {
}
