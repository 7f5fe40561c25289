package com.solroto.clean.ui.toolbox;

import cc.ads.m00;
import cc.ads.wd0;

import com.solroto.clean.ui.toolbox.adapter.PayEnvironmentAdapter;

public final class PayEnvironmentAdapterFactory extends wd0<PayEnvironmentAdapter>
    implements m00<PayEnvironmentAdapter> {

  public static final PayEnvironmentAdapterFactory instance = new PayEnvironmentAdapterFactory();

  @Override
  public final PayEnvironmentAdapter invoke() {
    return new PayEnvironmentAdapter();
  }

  public PayEnvironmentAdapterFactory() {
    super(0);
  }
}
