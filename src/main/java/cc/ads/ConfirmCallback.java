/*
 * The two answers of a confirm dialog; DialogHelper calls one method per button.
 */
package cc.ads;

/**
 * Answer of a confirm dialog.
 */
public interface ConfirmCallback {
    void onConfirm();

    void onCancel();
}
