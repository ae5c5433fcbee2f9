/*
 * Shows an AR camera campaign by hosting a camera presenter's view in a full-size FrameLayout.
 * present casts the data to ArCampaign and subscribes to that campaign's state in the proto data
 * store. It then creates a camera permission controller and syncs camera state, builds and starts
 * an ArRenderer from the factory's providers, binds the campaign's element, and wires the camera
 * presenter. Permission callbacks and onResume write a CampaignState mutation under the campaign's
 * key and enable or disable the camera. Renderer events are posted onto the container's UI thread.
 * unbind detaches the renderer, releases the element host, disposes the subscription and removes
 * the lifecycle observer.
 */
package com.google.android.apps.youtube.app.extensions.arcamera.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.protos.youtube.api.innertube.ElementRendererOuterClass;

import java.util.concurrent.Executor;

import unnamed.ArCampaign;
import unnamed.ArCampaignModel;
import unnamed.ArEffectSpec;
import unnamed.ArEffectsCache;
import unnamed.ArEffectsService;
import unnamed.ArRenderer;
import unnamed.ArRendererFactory;
import unnamed.ArRendererListener;
import unnamed.CameraPermissionController;
import unnamed.CameraPermissionControllerFactory;
import unnamed.CameraPermissionListener;
import unnamed.CameraPresenter;
import unnamed.CameraPresenterFactory;
import unnamed.CampaignInfo;
import unnamed.CampaignState;
import unnamed.CampaignStateMappers;
import unnamed.CampaignStateObserver;
import unnamed.CampaignStateWriter;
import unnamed.CampaignStates;
import unnamed.ComponentPresenter;
import unnamed.ContextUtils;
import unnamed.DataStoreWriter;
import unnamed.ElementHost;
import unnamed.ElementModel;
import unnamed.ElementRendererData;
import unnamed.ElementWrapper;
import unnamed.ExtendableMessage;
import unnamed.InteractionEventType;
import unnamed.InteractionLogger;
import unnamed.LifecycleActivity;
import unnamed.LifecycleHost;
import unnamed.LifecycleListener;
import unnamed.LoggingData;
import unnamed.LoggingDirectives;
import unnamed.MessageBuilder;
import unnamed.PermissionType;
import unnamed.PresentContext;
import unnamed.ProtoDataStore;
import unnamed.RendererEventRunnable;
import unnamed.StateMutation;
import unnamed.StreamFilters;
import unnamed.Subscription;
import unnamed.SubscriptionHelper;
import unnamed.UnbindContext;

public class ArCampaignPresenter implements ComponentPresenter, ArRendererListener, LifecycleListener,
    CampaignStateWriter, CameraPermissionListener {

  private final Activity activity;
  public final ElementHost componentHost;
  private final CameraPermissionControllerFactory permissionControllerFactory;
  private final CameraPresenter cameraPresenter;
  private final ProtoDataStore dataStore;
  private final ArRendererFactory rendererFactory;
  /**
   * Set by present; updateState reads its stateKey, so any state write before present throws
   * NullPointerException.
   */
  public ArCampaign campaign;
  private Subscription subscription;
  private InteractionLogger interactionLogger;
  public final ViewGroup container;
  public CameraPermissionController permissionController;
  private CampaignInfo campaignInfo;
  public ArRenderer arRenderer;
  /**
   * Base that updateState applies mutations to; it starts as the default instance.
   */
  public CampaignState campaignState = CampaignState.DEFAULT_INSTANCE;

  public ArCampaignPresenter(Context context, ElementHost componentHost, CameraPresenterFactory cameraPresenterFactory,
                             ProtoDataStore dataStore, CameraPermissionControllerFactory permissionControllerFactory,
                             ArRendererFactory rendererFactory) {
    activity = ContextUtils.findActivity(context);
    this.componentHost = componentHost;
    this.permissionControllerFactory = permissionControllerFactory;
    this.dataStore = dataStore;
    this.rendererFactory = rendererFactory;

    container = new FrameLayout(context);
    // The camera presenter is built around the container, whose children it can replace via
    // attachCameraView.
    cameraPresenter = cameraPresenterFactory.create(container);
    container.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  @Override
  public View getView() {
    return container;
  }

  @Override
  public void unbind(UnbindContext unbindContext) {
    cameraPresenter.setRenderer(null);
    componentHost.release(unbindContext);
    // Disposes only when present has subscribed and the subscription is still live, so repeated
    // unbinds do no harm.
    if (subscription != null && !subscription.isDisposed()) {
      SubscriptionHelper.dispose(subscription);
    }

    if (activity instanceof LifecycleActivity) {
      ((LifecycleActivity) activity).getLifecycle().removeObserver(this);
    }
  }

  @Override
  public void onCreate(LifecycleHost owner) {
  }

  @Override
  public void onRendererReady() {
    // View.post runs the runnable on the UI thread whatever thread the renderer calls from. The
    // extra null argument selects the error constructor.
    container.post(new RendererEventRunnable(this));
  }

  @Override
  public void onRendererError() {
    container.post(new RendererEventRunnable(this, (char[]) null));
  }

  public void attachCameraView() {
    // Already showing the camera view as first child, so nothing is rebuilt.
    if (container.getChildAt(0) == cameraPresenter.view) {
      return;
    }

    container.removeAllViews();
    container.addView(cameraPresenter.view, new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
  }

  @Override
  public void updateState(StateMutation mutation) {
    // A null campaignState falls back to the default instance. The mutation is applied to a builder
    // copy and written to the store, and campaignState itself is not changed here.
    MessageBuilder builder = (campaignState != null ? campaignState : CampaignState.DEFAULT_INSTANCE).toBuilder();
    mutation.applyTo(builder);
    CampaignState state = (CampaignState) builder.build();
    // The serialized state is stored under the campaign's key, where the subscription made in
    // present observes it.
    DataStoreWriter.write(dataStore, campaign.stateKey, state.toByteArray());
  }

  /**
   * Needs permissionController, so it only works after present has created it.
   */
  private void updateCameraState() {
    // Every state other than granted and denied counts as not requested.
    switch (permissionController.getPermissionState()) {
      case CameraPermissionController.GRANTED:
        updateState(CampaignStates.RESUMED_GRANTED);
        cameraPresenter.setCameraEnabled(true);
        break;
      case CameraPermissionController.DENIED:
        updateState(CampaignStates.RESUMED_DENIED);
        cameraPresenter.setCameraEnabled(false);
        break;
      default:
        updateState(CampaignStates.RESUMED_NOT_REQUESTED);
        cameraPresenter.setCameraEnabled(false);
    }
  }

  private void logEvent(InteractionEventType interactionLoggingEventType) {
    // campaignInfo comes from present; logging before that throws NullPointerException.
    campaignInfo.logInteraction(interactionLogger, interactionLoggingEventType);
  }

  @Override
  public void onAttached() {
  }

  @Override
  public void onResume(LifecycleHost owner) {
    // Re-reads the permission state on every resume, so a change made while the activity was
    // paused is reflected in the stored state and camera.
    updateCameraState();
  }

  @Override
  public void onPause(LifecycleHost owner) {
  }

  @Override
  public void present(PresentContext presentContext, Object data) {
    campaign = (ArCampaign) data;

    campaignInfo = new CampaignInfo(campaign.campaignId, campaign.variantId);

    interactionLogger = presentContext.interactionLogger;
    // Stream: observe the state key, keep only present values, parse bytes into a CampaignState,
    // apply the fallback mapping, and deliver each result to a CampaignStateObserver for this
    // presenter.
    subscription = dataStore.observe(campaign.stateKey)
            .filterWith(StreamFilters.KEEP_PRESENT)
            .mapWith(CampaignStateMappers.PARSE_STATE)
            .transformWith(CampaignStateMappers.FALLBACK_STATE)
            .subscribeWith(new CampaignStateObserver(this));

    permissionController = permissionControllerFactory.create(this, PermissionType.ANDROID_CAMERA, 1);
    // Writes the current permission state and sets the camera before the renderer is created.
    updateCameraState();
    // A missing effect spec falls back to the default instance.
    ArEffectSpec effectSpec = campaign.effectSpec == null ? ArEffectSpec.DEFAULT_INSTANCE : campaign.effectSpec;
    Context context = (Context) rendererFactory.contextProvider.get();
    // Each dependency is null-checked with its own index, 1 to 6, so a failure shows which
    // argument was null.
    ArRendererFactory.checkNotNull(context, 1);
    ArEffectsService effectsService = (ArEffectsService) rendererFactory.effectsServiceProvider.get();
    ArRendererFactory.checkNotNull(effectsService, 2);
    ArEffectsCache effectsCache = (ArEffectsCache) rendererFactory.effectsCacheProvider.get();
    ArRendererFactory.checkNotNull(effectsCache, 3);
    Executor executor = (Executor) rendererFactory.executorProvider.get();
    ArRendererFactory.checkNotNull(executor, 4);
    ArRendererFactory.checkNotNull(effectSpec, 5);
    ArRendererFactory.checkNotNull(this, 6);
    arRenderer = new ArRenderer(context, effectsService, effectsCache, executor, effectSpec, this);
    arRenderer.start();
    ExtendableMessage elementWrapper = campaign.elementWrapper;
    // A missing wrapper falls back to the default instance before the element renderer extension
    // is read and bound.
    componentHost.bindElement(presentContext, ElementModel.of((ElementRendererData)
            (elementWrapper == null ? ElementWrapper.DEFAULT_INSTANCE : elementWrapper)
                    .getExtension(ElementRendererOuterClass.elementRenderer)));

    // Campaign info, state writer, renderer and permission requester are set before bind. The
    // method reference is bound to the controller created above.
    cameraPresenter.campaignInfo = campaignInfo;
    cameraPresenter.stateWriter = this;
    cameraPresenter.setRenderer(arRenderer);
    cameraPresenter.permissionRequester = permissionController::requestPermission;

    cameraPresenter.bind(presentContext, new ArCampaignModel(campaign));

    // The lifecycle observer is added only after permissionController and campaign are set, so
    // onResume never sees them unset.
    if (activity instanceof LifecycleActivity) {
      ((LifecycleActivity) activity).getLifecycle().addObserver(this);
    }

    LoggingDirectives loggingDirectives = campaign.loggingDirectives;
    // A missing loggingDirectives falls back to the default instance before logging data is
    // attached.
    interactionLogger.attachLoggingData(LoggingData.from(
            loggingDirectives == null ? LoggingDirectives.DEFAULT_INSTANCE : loggingDirectives));
  }

  @Override
  public void onDetached() {
  }

  @Override
  public void onDestroy(LifecycleHost owner) {
  }

  @Override
  public void onPermissionGranted(PermissionType permissionId) {
    // A grant is stored and the camera enabled right away, without waiting for the next resume.
    updateState(CampaignStates.GRANTED);
    cameraPresenter.setCameraEnabled(true);
  }

  @Override
  public void onPermissionDenied() {
    // Both deny paths log the same event and disable the camera. They differ only in the stored
    // state.
    logEvent(InteractionEventType.AR_CAMERA_PERMISSION_DENIED);
    updateState(CampaignStates.DENIED);
    cameraPresenter.setCameraEnabled(false);
  }

  @Override
  public void onPermissionPermanentlyDenied() {
    logEvent(InteractionEventType.AR_CAMERA_PERMISSION_DENIED);
    updateState(CampaignStates.PERMANENTLY_DENIED);
    cameraPresenter.setCameraEnabled(false);
  }
}
