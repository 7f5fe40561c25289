/*
 * Supplies a new PayEnvironmentAdapter as a Kotlin Function0, so a lazy property can build its
 * adapter on first access.
 */
package com.solroto.clean.ui.toolbox;

import com.solroto.clean.ui.toolbox.adapter.PayEnvironmentAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayEnvironmentAdapterFactory extends Lambda<PayEnvironmentAdapter>
    implements Function0<PayEnvironmentAdapter> {

  /**
   * A shared instance with no state; each invoke still returns a new adapter.
   */
  public static final PayEnvironmentAdapterFactory instance = new PayEnvironmentAdapterFactory();

  @Override
  public final PayEnvironmentAdapter invoke() {
    return new PayEnvironmentAdapter();
  }

  public PayEnvironmentAdapterFactory() {
    super(0);
  }
}
