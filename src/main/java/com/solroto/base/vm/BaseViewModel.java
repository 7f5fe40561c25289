package com.solroto.base.vm;

import androidx.lifecycle.ViewModel;

/** View model of the VM screens (VMActivity, VMFragment, VMDialogFragment). */
public abstract class BaseViewModel extends ViewModel {
}
