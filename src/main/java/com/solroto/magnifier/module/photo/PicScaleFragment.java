/*
 * Shows saved photos as a horizontal thumbnail strip beside a zoomable PhotoView, imports a picked
 * gallery image and deletes the current one. Selection lives in ThumbnailItem.isSelected flags,
 * not a stored index. addSelectData and delCurrentPhoto both locate the first selected item by
 * scanning and then move the flag. onCreate registers the result launcher, and onViewCreated fills
 * the strip from PhotoStorage and binds the pick button. An accepted pick flows through the
 * launcher callback into a saved file and then into addSelectData.
 */
package com.solroto.magnifier.module.photo;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import cc.ads.ImageLoader;
import cc.ads.ImageSaver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import cc.ads.PhotoStorage;
import cc.ads.StringDecoder;
import kotlin.jvm.functions.Function1;
import cc.ads.ThumbnailItem;
import kotlin.Unit;
import cc.ads.ViewClicks;

import com.github.chrisbanes.photoview.PhotoView;
import com.aries.ui.view.radius.RadiusTextView;
import com.solroto.base.binding.BindingFragment;
import com.ixnovik.adapter.AppAdapter;
import com.ixnovik.magnifier.databinding.MfFragmentPicScaleBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PicScaleFragment extends BindingFragment<MfFragmentPicScaleBinding> {
  private final Lazy pickIntentLazy = LazyKt.lazy(ExternalImageIntentFactory.instance);

  /**
   * Assigned in the constructor because its factory needs PicScaleFragment.this to call
   * appAdapter; the adapter is built when getThumbnailAdapter first runs.
   */
  private final Lazy thumbnailAdapterLazy;

  /**
   * Set in onCreate, because registerForActivityResult must be called before the fragment starts
   * and cannot wait until click time.
   */
  private ActivityResultLauncher<Intent> pickLauncher;

  public PicScaleFragment() {
    final class ThumbnailAdapterFactory extends Lambda<AppAdapter> implements Function0<AppAdapter> {
      @Override
      public final AppAdapter invoke() {
        return PicScaleFragment.this.appAdapter(AdapterBinderConfigurer.instance);
      }

      public ThumbnailAdapterFactory() {
        super(0);
      }
    }
    this.thumbnailAdapterLazy = LazyKt.lazy(new ThumbnailAdapterFactory());
  }

  /**
   * Shows path, clears the first selected item and appends a new selected item for path. The loop
   * leaves i at the first selected index, or at list.size() when none is selected, which the
   * bounds check then skips. Example: with three items and item 1 selected, item 1 is cleared and
   * redrawn, and the new item lands at index 3.
   */
  private final void addSelectData(String path) {
    setCurrentPhoto(path);
    AppAdapter adapter = getThumbnailAdapter();
    List<Object> list = adapter.getData();
    boolean matches = false;
    int i = 0;
    for (Object item : list) {
      if ((item instanceof ThumbnailItem && ((ThumbnailItem)item).isSelected())) {
        matches = true;
      } else {
        matches = false;
      } 
      if (matches)
        break; 
      i++;
    } 
    int index = i;
    if (!list.isEmpty() && index >= 0 && index < list.size()) {
      Object object = list.get(index);
      if (object == null)
        throw new NullPointerException(StringDecoder.decode("")); 
      ((ThumbnailItem)object).setSelected(false);
      getThumbnailAdapter().notifyItemChanged(index);
    } 
    getThumbnailAdapter().addData(new ThumbnailItem(path, true));
    MfFragmentPicScaleBinding mfFragmentPicScaleBinding = (MfFragmentPicScaleBinding)getBinding();
    RecyclerView recyclerView = mfFragmentPicScaleBinding.rvThumbnail;
    PicScaleFragment fragment = this;
    // Posting defers the scroll until after the pending adapter change; the target is list.size()
    // as read when the runnable runs.
    recyclerView.post(() -> {
          Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
          Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
          ((MfFragmentPicScaleBinding)fragment.getBinding()).rvThumbnail.scrollToPosition(list.size());
        });
  }

  private final Intent getPickIntent() {
    return (Intent)this.pickIntentLazy.getValue();
  }

  private final AppAdapter getThumbnailAdapter() {
    return (AppAdapter)this.thumbnailAdapterLazy.getValue();
  }

  /**
   * Removes the selected thumbnail and its stored file, passing the selection to a neighbour
   * first. It does nothing when the list is empty or nothing is selected, since the search then
   * ends at list.size().
   */
  public final void delCurrentPhoto() {
    AppAdapter adapter = getThumbnailAdapter();
    List<Object> list = adapter.getData();
    boolean matches = false;
    int i = 0;
    for (Object item : list) {
      if ((item instanceof ThumbnailItem && ((ThumbnailItem)item).isSelected())) {
        matches = true;
      } else {
        matches = false;
      } 
      if (matches)
        break; 
      i++;
    } 
    int index = i;
    if (!list.isEmpty() && index >= 0 && index < list.size()) {
      Object object = list.get(index);
      if (object == null)
        throw new NullPointerException(StringDecoder.decode("")); 
      String str = ((ThumbnailItem)object).getPath();
      // Select the next item, or the previous one when the last item is removed
      Integer currentSelectIndex;
      // Example: with three items and index 2 selected, 3 is not below 3, so index 1 takes the
      // selection; a lone item has no neighbour and yields null.
      if (index + 1 < list.size()) {
        currentSelectIndex = index + 1;
      } else if (index - 1 >= 0) {
        currentSelectIndex = index - 1;
      } else {
        currentSelectIndex = null;
      }
      // The neighbour is selected while index still names the old item; removing first would shift
      // later positions down by one and make index + 1 point past the intended item.
      if (currentSelectIndex != null) {
        Object object1 = list.get(currentSelectIndex.intValue());
        if (object1 == null)
          throw new NullPointerException(StringDecoder.decode("")); 
        ThumbnailItem thumbnailItem = (ThumbnailItem)object1;
        thumbnailItem.setSelected(true);
        getThumbnailAdapter().notifyItemChanged(currentSelectIndex.intValue());
        setCurrentPhoto(thumbnailItem.getPath());
      } else {
        // No neighbour remains, so the viewer is given an empty path.
        setCurrentPhoto("");
      } 
      list.remove(index);
      getThumbnailAdapter().notifyItemRemoved(index);
      // Uses the path read before removal, since the item is no longer in the list.
      PhotoStorage.instance.delete(str);
    } 
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The callback acts only on result code -1 (Activity.RESULT_OK); a cancelled pick or any other
    // code is ignored.
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
          Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
          if (result.getResultCode() == -1)
            try {
              ContentResolver contentResolver = requireContext().getContentResolver();
              Intent intent = result.getData();
              Bitmap thumb = MediaStore.Images.Media.getBitmap(contentResolver, (intent != null) ? intent.getData() : null);
              PhotoStorage photoStorage = PhotoStorage.instance;
              Context context = requireContext();
              Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
              // The copy goes into PhotoStorage's photo directory, named from the current time
              // formatted with Locale.CHINA plus a suffix, with both the pattern and the suffix
              // from StringDecoder.
              File file = new File(photoStorage.getPhotoDir(context), Intrinsics.stringPlus(new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA).format(Long.valueOf(System.currentTimeMillis())), StringDecoder.decode("")));
              ImageSaver imageSaver = ImageSaver.instance;
              Intrinsics.checkNotNullExpressionValue(thumb, StringDecoder.decode(""));
              imageSaver.save(thumb, file);
              // The strip stores the absolute path of the saved copy, not the gallery URI, and
              // delCurrentPhoto later deletes that same path.
              String str = file.getAbsolutePath();
              Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(""));
              addSelectData(str);
            } catch (Throwable throwable) {
              throwable.printStackTrace();
            }  
        });
    Intrinsics.checkNotNullExpressionValue(activityResultLauncher, StringDecoder.decode(""));
    this.pickLauncher = activityResultLauncher;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
    super.onViewCreated(view, savedInstanceState);
    MfFragmentPicScaleBinding mfFragmentPicScaleBinding = (MfFragmentPicScaleBinding)getBinding();
    RecyclerView recyclerView = mfFragmentPicScaleBinding.rvThumbnail;
    // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the layout unreversed.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(getThumbnailAdapter());
    PhotoStorage photoStorage = PhotoStorage.instance;
    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
    Iterable photos = photoStorage.listPhotos(context);
    // collectionSizeOrDefault uses the size of photos when it is a Collection and 10 otherwise,
    // only as a capacity hint.
    ArrayList<ThumbnailItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
    for (Iterator iterator = photos.iterator(); iterator.hasNext(); ) {
      String it = (String)iterator.next();
      list.add(new ThumbnailItem(it, false));
    } 
    // Every stored photo starts unselected, and then the first is selected. With no stored photos
    // nothing is selected and the viewer is not set.
    ThumbnailItem firstItem = (ThumbnailItem)CollectionsKt.firstOrNull(list);
    if (firstItem != null)
      firstItem.setSelected(true); 
    getThumbnailAdapter().setList(list);
    ThumbnailItem thumbnailItem = null;
    for (ThumbnailItem it : list) {
      if (it.isSelected()) {
        thumbnailItem = it;
        break;
      }
    }
    if (thumbnailItem != null)
      setCurrentPhoto(thumbnailItem.getPath()); 
    RadiusTextView radiusTextView = ((MfFragmentPicScaleBinding)getBinding()).tvMore;
    Intrinsics.checkNotNullExpressionValue(radiusTextView, StringDecoder.decode(""));
    // Launches the pick Intent through pickLauncher; onCreate assigns it before onViewCreated
    // runs, so the uninitialized-property branch is not reached on clicks.
    final class PickPhotoClick extends Lambda implements Function1 {
      public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        ActivityResultLauncher<Intent> launcher = PicScaleFragment.this.pickLauncher;
        if (launcher == null) {
          Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
          launcher = null;
        } 
        launcher.launch(PicScaleFragment.this.getPickIntent());
      }

      @Override
      public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
      }

      public PickPhotoClick() {
        super(1);
      }
    };
    ViewClicks.bind(radiusTextView, new PickPhotoClick());
  }

  /**
   * Loads path into the PhotoView through ImageLoader; a null path makes the Intrinsics check
   * throw before loading. Callers pass paths from ThumbnailItem entries or, from delCurrentPhoto,
   * an empty string.
   */
  public final void setCurrentPhoto(String path) {
    Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
    MfFragmentPicScaleBinding mfFragmentPicScaleBinding = (MfFragmentPicScaleBinding)getBinding();
    PhotoView photoView = mfFragmentPicScaleBinding.photoView;
    Intrinsics.checkNotNullExpressionValue(photoView, StringDecoder.decode(""));
    ImageLoader.load(photoView, path);
  }
}
