/*
 * Assigns the model straight into a presenter's @Inject field. The private constructor blocks
 * instances.
 */
package com.quatatec.cleanking.base;

public final class RxPresenter_MembersInjector {
  private RxPresenter_MembersInjector() {
  }

  public static <V, M> void injectMModel(RxPresenter<V, M> instance, M mModel) {
    instance.mModel = mModel;
  }
}
