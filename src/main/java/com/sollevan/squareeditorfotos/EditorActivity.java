/*
 * Runs a square photo editor screen in five stages: get a photo from the camera or gallery, crop
 * it, filter it on the GPU, lay a frame over it, and add stickers, then save the finished canvas.
 * onCreate calls initViews, which sets up the layout, the temp and save paths and the listeners,
 * then opens the photo picker because no photo is loaded yet. onActivityResult chains camera (1)
 * or gallery (2) into the cropper (3), and the crop result sets sourceBitmap, the GPU image and a
 * default overlay. Three bitmaps are shared: baseBitmap holds the filtered photo, overlayBitmap
 * holds the frame, and resultBitmap holds their blend; applyFilter and loadFrame rebuild
 * resultBitmap. The sticker commands act on the first StickerView in canvasLayout that has child
 * views.
 */
package com.sollevan.squareeditorfotos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sollevan.squareeditorfotos.filter.AmaroFilter;
import com.sollevan.squareeditorfotos.filter.BrannanFilter;
import com.sollevan.squareeditorfotos.filter.EarlybirdFilter;
import com.sollevan.squareeditorfotos.filter.Filter1977;
import com.sollevan.squareeditorfotos.filter.HefeFilter;
import com.sollevan.squareeditorfotos.filter.HudsonFilter;
import com.sollevan.squareeditorfotos.filter.InkwellFilter;
import com.sollevan.squareeditorfotos.filter.LomoFilter;
import com.sollevan.squareeditorfotos.filter.LordKelvinFilter;
import com.sollevan.squareeditorfotos.filter.NashvilleFilter;
import com.sollevan.squareeditorfotos.filter.NoFilter;
import com.sollevan.squareeditorfotos.filter.RiseFilter;
import com.sollevan.squareeditorfotos.filter.SierraFilter;
import com.sollevan.squareeditorfotos.filter.SutroFilter;
import com.sollevan.squareeditorfotos.filter.ToasterFilter;
import com.sollevan.squareeditorfotos.filter.ValenciaFilter;
import com.sollevan.squareeditorfotos.filter.WaldenFilter;
import com.sollevan.squareeditorfotos.filter.XproIIFilter;
import com.sollevan.squareeditorfotos.image.BitmapLoader;
import com.sollevan.squareeditorfotos.image.BitmapTools;
import com.sollevan.squareeditorfotos.touch.StickerFactory;
import com.sollevan.squareeditorfotos.touch.StickerTouchListener;
import com.sollevan.squareeditorfotos.touch.StickerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

public class EditorActivity extends Activity implements
		StickerTouchListener {
	/**
	 * Created in loadAds; showAd displays it only after it reports loaded.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Holds the cropped photo set in onActivityResult; applyFilter swaps its filter and reads back
	 * the filtered bitmap.
	 */
	private GPUImage gpuImage;
	ImageView frameView;
	/**
	 * baseBitmap is the filtered photo with no overlay; resultBitmap is baseBitmap blended with
	 * overlayBitmap and post-processed, and loadFrame shows it in frameView.
	 */
	Bitmap baseBitmap, resultBitmap;
	/**
	 * Frame or shape image drawn over the photo, always resized to sourceBitmap's width and height
	 * before blending.
	 */
	private Bitmap overlayBitmap;
	RelativeLayout controlLayout;
	TextView notifyText;
	Dialog dialog = null;
	RelativeLayout canvasLayout;
	HorizontalListView rootList;
	private HorizontalListView fontList;
	HorizontalListView stickerList;
	/**
	 * Each asset loader clears assetList first; currentFolder names the asset folder rootList is
	 * showing ("effect", "sample", "shape" or "sticker"), and initViews sets it to "" at start.
	 */
	public ArrayList assetList;
	public String currentFolder;
	Typeface tf;
	/**
	 * 70 dp converted to pixels in initViews.
	 */
	public int thumbSize;
	RelativeLayout stickerRoot;
	private Paint myPaint;
	HorizontalScrollView controlScroll;
	TextView blurLabel;
	SeekBar blurSeekBar;
	private ImageView nextControlButton;
	RelativeLayout stickerControl;
	ImageView borderView;
	ImageView editIcon;
	RelativeLayout rlText;
	EditText edtText;
	private HorizontalListView colorList;
	private ImageView okButton;
	private AlertDialog photoDialog;
	/**
	 * Half the screen width, set in initViews; addSticker uses it as every new sticker's width.
	 */
	int halfWidth;
	/**
	 * StickerView objects added by addSticker, each tagged with its asset path so findSticker and
	 * removeSticker can match them by path.
	 */
	ArrayList stickers;
	TextView btnReset;

	Boolean pending = false;

	/**
	 * Lists the "effect" asset folder and fills a new EffectThumbAdapter with "effect/<name>"
	 * paths. If listing throws, files stays null and rootList keeps its old adapter, but assetList
	 * has already been cleared and currentFolder already changed.
	 */
	final void loadEffects(){
		assetList.clear();
		currentFolder = "effect";
		AssetManager assetManager = getAssets();
		String[] files = null;
		try {
			files = assetManager.list("effect");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (files != null) {
			EffectThumbAdapter frameAdapter = new EffectThumbAdapter(EditorActivity.this,
					EditorActivity.this);
			rootList.setAdapter(frameAdapter);
			for (String filename : files) {
				frameAdapter.addItem("effect/" + filename);
			}
		}

	}
	/**
	 * Samples are shown with SquareThumbAdapter, the same adapter loadStickers uses.
	 */
	final void loadSamples(){
		// Same flow as loadEffects, but over the "sample" folder; a failed listing leaves rootList
		// unchanged.
		assetList.clear();
		currentFolder = "sample";
		AssetManager assetManager = getAssets();
		String[] files = null;
		try {
			files = assetManager.list("sample");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (files != null) {
			SquareThumbAdapter stickerAdapter = new SquareThumbAdapter(EditorActivity.this,
					EditorActivity.this);
			rootList.setAdapter(stickerAdapter);
			for (String filename : files) {
				stickerAdapter.addItem("sample/" + filename);
			}
		}

	}

	/**
	 * Any exception while finding or loading the banner is swallowed, so a missing or failing ad
	 * view does not stop the caller.
	 */
	final void loadAdView() {
		try {
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();

			mAdView.loadAd(adRequest);

		} catch (Exception ex) {
		}
	}

	/**
	 * Built by loadFilters with 21 entries; applyEffect picks one by index.
	 */
	private ArrayList filterItems;
	/**
	 * Each call builds a new filter instance for the chosen type, installs it on gpuImage and
	 * requests a render, then rebuilds baseBitmap and resultBitmap from it. A type with no case
	 * hits default and keeps the current filter, but the bitmaps are still rebuilt.
	 */
	private void applyFilter(FilterType filterType, Context context){
		switch (filterType) {
			case NONE:
				{
				NoFilter filter = new NoFilter();
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
				}
				break;
			case I_1977:
	        {
	        	Filter1977 filter = new Filter1977(context);
	            gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_AMARO:
	        {
	        	AmaroFilter filter = new AmaroFilter(context);
	        	gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_BRANNAN:  
	        {
	        	BrannanFilter filter = new BrannanFilter(context);
	        	gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_EARLYBIRD:
	        {
	        	EarlybirdFilter filter = new EarlybirdFilter(context);
	        	gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_HEFE:
	        {
	        	HefeFilter filter = new HefeFilter(context);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;

	        case I_HUDSON:
	        {
	        	HudsonFilter filter = new HudsonFilter(context);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_INKWELL:
	        {
	        	InkwellFilter filter = new InkwellFilter(context);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_LOMO: 
	        {
	        	LomoFilter filter = new LomoFilter(context);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_LORDKELVIN:
	        {
	        	LordKelvinFilter filter = new LordKelvinFilter(context);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_NASHVILLE:
	        {
	        	NashvilleFilter filter = new NashvilleFilter(context);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_RISE:
	        {
	        	RiseFilter filter = new RiseFilter(context);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_SIERRA:
	        {
	        	SierraFilter filter = new SierraFilter(context);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_SUTRO:
	        {
	        	SutroFilter filter = new SutroFilter(context);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_TOASTER:
	        {
	        	ToasterFilter filter = new ToasterFilter(context);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_VALENCIA:
	        {
	        	ValenciaFilter filter = new ValenciaFilter(context);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_WALDEN:
	        {
	        	WaldenFilter filter = new WaldenFilter(context);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        
	        case I_XPROII:
	        {
	        	XproIIFilter filter = new XproIIFilter(context);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        case SEPIA:
	        {
	        	GPUImageSepiaToneFilter filter = new GPUImageSepiaToneFilter();
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        case VIGNETTE:
	        {
	        	// Black vignette color in RGB, centred at (0.5, 0.5) in normalised image
	        	// coordinates.
	        	float[] vignetteColor = new float[3];
	    		vignetteColor[0] = 0f;
	    		vignetteColor[1] = 0f;
	    		vignetteColor[2] = 0f;

	    		PointF vignetteCenter = new PointF();
	    		vignetteCenter.x = 0.5f;
	    		vignetteCenter.y = 0.5f;

	        	// The last two arguments are the vignette start and end distances: 0.3 and 0.75 of
	        	// the way from the centre.
	        	GPUImageVignetteFilter filter = new GPUImageVignetteFilter(vignetteCenter, vignetteColor, 0.3f, 0.75f);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        case LOOKUP_AMATORKA:
		    {
				GPUImageLookupFilter filter = new GPUImageLookupFilter();
				// The lookup table is decoded from resources again on every call to this case.
				Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka);
				filter.setBitmap(bmp);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
		    }
		    break;
	        case MONOCHROME:
	        {
	        	// RGBA tint (0.6, 0.45, 0.3, 1.0), applied at full intensity 1.0 by the
	        	// constructor below.
	        	float[] mono = new float[4];
	    		mono[0] = 0.6f;
	    		mono[1] = 0.45f;
	    		mono[2] = 0.3f;
	    		mono[3] = 1.0f;

	    		GPUImageMonochromeFilter filter = new GPUImageMonochromeFilter(1.0f, mono);
	    		gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        case EDGE:
	        {
	        	GPUImageSobelEdgeDetectionFilter filter = new GPUImageSobelEdgeDetectionFilter();
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        case GRAYSCALE:
            {
            	GPUImageGrayscaleFilter filter = new GPUImageGrayscaleFilter();
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
            }
            break;
	        case SHARPEN:
            {
            	GPUImageSharpenFilter filter = new GPUImageSharpenFilter();
            	// Sharpness is set to 4.0 rather than the library default.
            	filter.setSharpness(4.0f);
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
            }
            break;
	        case EMBOSS:
            {
            	GPUImageEmbossFilter filter = new GPUImageEmbossFilter();
				gpuImage.setFilter(filter);
				gpuImage.requestRender();
            }
            break;
	        case INVERT:
	        {
	        	GPUImageColorInvertFilter filter = new GPUImageColorInvertFilter();
	        	gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	        case SATURATION:
	        {
	        	// A saturation of 0.3 is below the library's neutral 1.0, so colors come out
	        	// muted.
	        	GPUImageSaturationFilter filter = new GPUImageSaturationFilter(0.3f);
	        	gpuImage.setFilter(filter);
				gpuImage.requestRender();
	        }
	        break;
	    default:
	        break;
	 }
		
		// getBitmapWithFilterApplied renders the current image through the filter set above. Any
		// failure here is swallowed, which leaves baseBitmap and resultBitmap at their previous
		// values. frameView is not updated in this method.
		try {
		baseBitmap = gpuImage.getBitmapWithFilterApplied();
		resultBitmap = AppConfig.blend(baseBitmap, overlayBitmap, 0);
		resultBitmap = BitmapTools.postProcess(resultBitmap);
		} catch(Exception ex){}
	}

	/**
	 * Copies in 1 KB chunks until read returns -1. Neither stream is closed here, so the caller
	 * must close both.
	 */
	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[1024]; // Adjust if you want
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}
	/**
	 * Registers an already written file with the media store as a JPEG, using its absolute path in
	 * the DATA column.
	 */
	private void addToGallery(String filename) {

		ContentValues values = new ContentValues();
		values.put(Images.Media.DATA, filename);
		values.put(Images.Media.MIME_TYPE, "image/jpeg");
		getContentResolver().insert(Images.Media.EXTERNAL_CONTENT_URI, values);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initViews() {
		this.setContentView(R.layout.activity_editor);
		File directory;

		// The temp photo goes to Pictures/tempphoto.jpg on external storage when it is mounted,
		// and otherwise to the app's private files directory. The camera, gallery copy, cropper
		// and saveTempPhoto all share this one path.
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			try {
				directory = new File(Environment.getExternalStorageDirectory()
						+ File.separator + Environment.DIRECTORY_PICTURES,
						"tempphoto.jpg");
			} catch (Exception ex) {
				directory = new File(
						Environment.getExternalStorageDirectory(),
						"tempphoto.jpg");
			}
		} else {
			directory = new File(getFilesDir(), "tempphoto.jpg");
		}
		AppConfig.tempPhotoPath = directory.getAbsolutePath();

		// Ảnh sẽ lưu  sau này
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			try {
				directory = new File(Environment.getExternalStorageDirectory()
						+ File.separator + Environment.DIRECTORY_PICTURES
						+ File.separator + AppConfig.albumFolder);
			} catch (Exception ex) {
				directory = new File(
						Environment.getExternalStorageDirectory()
								+ File.separator + AppConfig.albumFolder);
			}
		} else {
			directory = new File(getFilesDir() + File.separator
					+ AppConfig.albumFolder);
		}
		AppConfig.saveDirPath = directory.getAbsolutePath();

		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// The editing area is square: both sides use the screen width
		AppConfig.screenHeight = metrics.widthPixels;
		AppConfig.screenWidth = metrics.widthPixels;
		// For example, on a 3x density screen, 70 dp would give 210 px if dpToPx multiplies by
		// density.
		thumbSize = AppConfig.dpToPx(70, this);
		myPaint = new Paint();
		myPaint.setAntiAlias(true);
		myPaint.setFilterBitmap(true);
		myPaint.setDither(true);
		// Both lists must exist before the adapters below read them and before applyEffect indexes
		// filterItems.
		loadColors();
		loadFilters();
		// Created once here; the loaders and addSticker assume they are non-null.
		stickers = new ArrayList();
		assetList = new ArrayList();
		controlScroll = (HorizontalScrollView) findViewById(R.id.hsvcontrol);
		nextControlButton = (ImageView) findViewById(R.id.btnnextcontrol);
		stickerList = (HorizontalListView) findViewById(R.id.hsvsticker);
		blurLabel = (TextView) findViewById(R.id.tvhue);
		blurSeekBar = (SeekBar) findViewById(R.id.sbhue);
		// Each control gets its own listener object that holds this activity; the listener classes
		// do the work for their buttons.
		blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
		btnReset = (TextView) findViewById(R.id.tvReset);
		btnReset.bringToFront();
		btnReset.setOnClickListener(new ResetClickListener(this));
		nextControlButton.setOnClickListener(new ScrollRightClickListener(this));

		ImageView btnHome = (ImageView) findViewById(R.id.btnHome);
		btnHome.bringToFront();
		btnHome.setOnClickListener(new BackHomeClickListener(this));

		ImageView btnCapture = (ImageView) findViewById(R.id.btnCapture);
		btnCapture.bringToFront();
		btnCapture.setOnClickListener(new ResetViewsClickListener(this));

		ImageView btnLoadShape = (ImageView) findViewById(R.id.btnShape);
		btnLoadShape.bringToFront();
		btnLoadShape.setOnClickListener(new ShapeFramesClickListener(this));
		ImageView btnLoadSticker = (ImageView) findViewById(R.id.btnLoadSticker);
		btnLoadSticker.bringToFront();
		btnLoadSticker.setOnClickListener(new StickerClickListener(this));

		ImageView btnLoadEffect = (ImageView) findViewById(R.id.btnLoadEffect);
		btnLoadEffect.bringToFront();
		btnLoadEffect.setOnClickListener(new EffectsClickListener(this));

		ImageView btnSave = (ImageView) findViewById(R.id.btnSave);
		btnSave.bringToFront();
		btnSave.setOnClickListener(new SaveClickListener(this));

		ImageView imgShare = (ImageView) findViewById(R.id.btnShare);
		imgShare.bringToFront();
		imgShare.setOnClickListener(new ShareClickListener(this));
		ImageView btnLoadTextFont = (ImageView) findViewById(R.id.btnLoadTextFont);
		btnLoadTextFont.bringToFront();
		btnLoadTextFont.setOnClickListener(new TextFontClickListener(this));
		ImageView btnLoadSample = (ImageView) findViewById(R.id.btnLoadSample);
		btnLoadSample.bringToFront();
		btnLoadSample.setOnClickListener(new SampleClickListener(this));
		
		ImageView btnLeftRotate = (ImageView) findViewById(R.id.btnrotateleft);
		btnLeftRotate.bringToFront();
		btnLeftRotate.setOnClickListener(new RotateLeftClickListener(this));
		ImageView btnRightRotate = (ImageView) findViewById(R.id.btnrotateright);
		btnRightRotate.bringToFront();
		btnRightRotate.setOnClickListener(new RotateRightClickListener(this));
		ImageView btnZoomIn = (ImageView) findViewById(R.id.btnzoomin);
		btnZoomIn.bringToFront();
		btnZoomIn.setOnClickListener(new ZoomInClickListener(this));
		ImageView btnZoomOut = (ImageView) findViewById(R.id.btnzoomout);
		btnZoomOut.bringToFront();
		btnZoomOut.setOnClickListener(new ZoomOutClickListener(this));
		ImageView btnMoveLeft = (ImageView) findViewById(R.id.btnleft);
		btnMoveLeft.bringToFront();
		btnMoveLeft.setOnClickListener(new MoveLeftClickListener(this));
		ImageView btnMoveRight = (ImageView) findViewById(R.id.btnright);
		btnMoveRight.bringToFront();
		btnMoveRight.setOnClickListener(new MoveRightClickListener(this));
		ImageView btnMoveUp = (ImageView) findViewById(R.id.btnup);
		btnMoveUp.bringToFront();
		btnMoveUp.setOnClickListener(new MoveUpClickListener(this));
		ImageView btnMoveDown = (ImageView) findViewById(R.id.btndown);
		btnMoveDown.bringToFront();
		btnMoveDown.setOnClickListener(new MoveDownClickListener(this));
		ImageView btnDeleteSticker = (ImageView) findViewById(R.id.btndeleteSticker);
		btnDeleteSticker.bringToFront();
		btnDeleteSticker.setOnClickListener(new DeleteStickerClickListener(this));
		currentFolder = "";
		rlText = (RelativeLayout) findViewById(R.id.rltext);
		okButton = (ImageView) findViewById(R.id.imgok);
		edtText = (EditText) findViewById(R.id.edttext);
		colorList = (HorizontalListView) findViewById(R.id.hsvcolor);
		fontList = (HorizontalListView) findViewById(R.id.hsvfont);
		okButton.setOnClickListener(new TextOkClickListener(this));

		// With a 1080 px wide screen this is 540, the width addSticker gives each sticker.
		halfWidth = AppConfig.screenWidth / 2;
		// borderView and editIcon are created once and passed to every sticker in addSticker, so
		// all stickers share the same border and edit icon views.
		borderView = new ImageView(EditorActivity.this);
		borderView.setImageResource(R.drawable.bodertmp);
		borderView.setScaleType(ScaleType.FIT_XY);
		LayoutParams borderViewParams = new LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		borderView.setLayoutParams(borderViewParams);

		editIcon = new ImageView(EditorActivity.this);
		editIcon.setImageResource(R.drawable.icon_edit);
		editIcon.setScaleType(ScaleType.FIT_XY);
		// The edit icon is a square one fourteenth of the screen width, for example 1080 / 14 = 77
		// px with integer division.
		LayoutParams iconParams = new LayoutParams(AppConfig.screenWidth / 14,
				AppConfig.screenWidth / 14);
		editIcon.setLayoutParams(iconParams);
		editIcon.setOnClickListener(new EditIconClickListener(this));
		stickerControl = (RelativeLayout) findViewById(R.id.rlstickercontrol);

		stickerRoot = new RelativeLayout(this);

		canvasLayout = (RelativeLayout) findViewById(R.id.rlsave);
		// The canvas is a screen-width square. Its top margin centres it in the height left after
		// 110 dp of bars, then shifts it down by 25 dp. Example: height 1920, width 1080, with 110
		// dp = 330 and 25 dp = 75 gives (1920 - 330 - 1080) / 2 + 75 = 330.
		LayoutParams layoutParams = new LayoutParams(
				AppConfig.screenWidth, 	AppConfig.screenHeight);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams.setMargins(
				0,
				(metrics.heightPixels - AppConfig
						.dpToPx(110, this)
							- AppConfig.screenHeight) / 2
							+ AppConfig.dpToPx(25, this), 0, 0);
		canvasLayout.setLayoutParams(layoutParams);
		canvasLayout.setOnClickListener(new CanvasClickListener(this));

		// frameView is added to canvasLayout first, so stickers added later draw on top of the
		// filtered photo.
		frameView = new ImageView(this);
		LayoutParams imageViewParams = new LayoutParams(AppConfig.screenWidth,
				AppConfig.screenHeight);
		frameView.setLayoutParams(imageViewParams);
		frameView.setScaleType(ScaleType.FIT_XY);
		canvasLayout.addView(frameView);
		controlLayout = (RelativeLayout) findViewById(R.id.rlcontrol);
		controlLayout.bringToFront();
		notifyText = (TextView) findViewById(R.id.tvthongbao);
		controlLayout.setVisibility(View.GONE);
		controlLayout.setOnClickListener(new ControlLayoutClickListener(this));
		rootList = (HorizontalListView) findViewById(R.id.rootlayout);
		rootList.bringToFront();
		rootList.setOnItemClickListener(new RootListItemClickListener(this));
		gpuImage = new GPUImage(this);

		// The typeface must be loaded before applyTypeface below uses it.
		tf = Typeface.createFromAsset(getAssets(), "font/Roboto-Light.ttf");
		
		// On a fresh create sourceBitmap is still null, so the photo picker opens right away.
		loadAds();
		promptPhotoIfMissing();
		

		AppConfig.applyTypeface(this, (RelativeLayout) findViewById(R.id.rlmainroot), tf);

		ColorPaletteAdapter colorAdapter = new ColorPaletteAdapter(EditorActivity.this, EditorActivity.this);
		colorList.setAdapter(colorAdapter);

		StickerColorAdapter stickerColorAdapter = new StickerColorAdapter(EditorActivity.this,
				EditorActivity.this);
		stickerList.setAdapter(stickerColorAdapter);

		FontAdapter fontAdapter = new FontAdapter(EditorActivity.this, EditorActivity.this);
		fontList.setAdapter(fontAdapter);

	}

	/**
	 * Request code 1. The camera writes to the temp file when storage is mounted, otherwise to
	 * CaptureUris.fallback. If no camera app exists, ActivityNotFoundException is ignored and
	 * nothing happens.
	 */
	final void openCamera() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			String status = Environment.getExternalStorageState();
			Uri output;
			if (Environment.MEDIA_MOUNTED.equals(status))
				output = Uri.fromFile(new File(AppConfig.tempPhotoPath));
			else
				output = CaptureUris.fallback;

			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, output);
			cameraIntent.putExtra("return-data", true);
			startActivityForResult(cameraIntent, 1);
		} catch (ActivityNotFoundException anfe) {

		}
	}

	/**
	 * Request code 2; the picked content Uri comes back in onActivityResult.
	 */
	final void openGallery() {
		Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
		photoPickerIntent.setType("image/*");
		startActivityForResult(photoPickerIntent, 2);
	}

	/**
	 * Request code 3; the cropper gets the temp path under "image-path" and its result is read
	 * back from that same file.
	 */
	private void openCropper() {
		Intent intent = new Intent(EditorActivity.this, CropImageActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtra("image-path", AppConfig.tempPhotoPath);
		startActivityForResult(intent, 3);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent back) {
		super.onActivityResult(requestCode, resultCode, back);
		if (resultCode != RESULT_OK && requestCode != 4)
			return;
		if (requestCode == 1) {
			openCropper();
		} else if (requestCode == 2) {
			// Load bitmap from back image data
			InputStream inputStream = null;
			try {
				// The picked image is copied into the temp file so the cropper always reads from
				// one path. Any failure, such as null data or an I/O error, is swallowed, and then
				// the cropper is not opened.
				inputStream = getContentResolver().openInputStream(back.getData());
				FileOutputStream fileOutputStream = new FileOutputStream(
						new File(AppConfig.tempPhotoPath));
				copyStream(inputStream, fileOutputStream);
				fileOutputStream.close();
				inputStream.close();
				openCropper();
			} catch (Exception ex) {

			}
		}
		// Pick back image from crop activity for set image for camera result
		// image
		else if (requestCode == 3) {
			// Closes the photo picker if it is still open, now that a photo has arrived.
			if (photoDialog != null && photoDialog.isShowing())
				photoDialog.dismiss();
			// Decodes the cropped file sampled to about the screen-sized square. This sets
			// sourceBitmap, which loadFrame and later frames rely on for their target size.
			sourceBitmap = BitmapLoader.decodeSampledFile(this,
					new int[] { AppConfig.screenWidth, AppConfig.screenHeight },
					AppConfig.tempPhotoPath);
			gpuImage.setImage(sourceBitmap);
			
			// The first shape asset is the default overlay, scaled to the photo's exact size so
			// the blend lines up pixel for pixel.
			overlayBitmap = BitmapLoader.decodeSampledAsset(this,
					new int[] { AppConfig.screenWidth, AppConfig.screenHeight },
					"shape/shape_00000.png");

			overlayBitmap = BitmapTools.resize(overlayBitmap,
					sourceBitmap.getWidth(), sourceBitmap.getHeight());

			// Starts the effect task at filter index 0, the NONE entry in filterItems.
			EffectApplyTask effectTask = new EffectApplyTask(this);
			effectTask.effectIndex = 0;
			effectTask.execute();

		}

	}

	/**
	 * Same flow as loadEffects over the "shape" folder, but shown in a SquareThumbGridAdapter.
	 */
	final void loadShapes() {
		assetList.clear();
		currentFolder = "shape";
		AssetManager assetManager = getAssets();
		String[] files = null;
		try {
			files = assetManager.list("shape");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (files != null) {
			SquareThumbGridAdapter frameAdapter = new SquareThumbGridAdapter(EditorActivity.this,
					EditorActivity.this);
			rootList.setAdapter(frameAdapter);
			for (String filename : files) {
				frameAdapter.addItem("shape/" + filename);
			}
		}

	}

	/**
	 * Same flow over the "sticker" folder using SquareThumbAdapter; a failed listing leaves
	 * rootList unchanged.
	 */
	final void loadStickers() {
		assetList.clear();
		currentFolder = "sticker";
		AssetManager assetManager = getAssets();
		String[] files = null;
		try {
			files = assetManager.list("sticker");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (files != null) {
			SquareThumbAdapter stickerAdapter = new SquareThumbAdapter(EditorActivity.this,
					EditorActivity.this);
			rootList.setAdapter(stickerAdapter);
			for (String filename : files) {
				stickerAdapter.addItem("sticker/" + filename);
			}
		}

	}

	/**
	 * Hien dialog chon anh
	 */
	public void showPhotoPicker() {
		// Builds and shows a new dialog only when none is showing, so repeated calls never stack
		// two pickers. PhotoSourceClickListener handles the chosen item.
		if (photoDialog == null || !photoDialog.isShowing()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.pick_a_photo);
			builder.setItems(R.array.select_photo,
					new PhotoSourceClickListener(this));
			photoDialog = builder.create();
			photoDialog.show();
		}
	}

	public void applyEffect(int effect) {
		try {
			// The index runs 0 to 20 into filterItems; for example, 1 gives I_XPROII. An index
			// outside that range, or a failure while building a filter, shows the toast. Failures
			// while rendering bitmaps are swallowed inside applyFilter and show no toast.
			applyFilter(((FilterItem) filterItems.get(effect)).getFilterType(), this);
		}
		catch(Exception ex)
		{
			Toast.makeText(getApplicationContext(), "Couln't make photo with this effect, please try again with other effect.", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onStickerSelected(StickerView stickerView) {
	}

	public void loadFrame(final String path) {
		try {
			// inScaled false decodes the asset at its stored pixel size, whatever the screen
			// density. On versions before Honeycomb, inNativeAlloc is set through reflection, and
			// any failure there is ignored.
			BitmapFactory.Options options = new BitmapFactory.Options();
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				try {
					options.getClass().getField("inNativeAlloc").setBoolean(options, true);
				} catch (Exception e) {
				}
			}
			options.inScaled = false;
			AssetManager assetManager = EditorActivity.this.getApplicationContext().getAssets();

			InputStream istr;
			try {
				istr = assetManager.open(path);
				// If opening or decoding fails, overlayBitmap keeps its previous frame and the
				// reblend below reuses it.
				overlayBitmap = BitmapFactory.decodeStream(istr, null, options);
				// Needs sourceBitmap. Before a photo is loaded this throws, and the outer catch
				// shows the toast.
				overlayBitmap = BitmapTools.resize(overlayBitmap, sourceBitmap.getWidth(), sourceBitmap.getHeight());
				istr.close();
			} catch (IOException e) {
			} catch (OutOfMemoryError ex) {

			}
			// Reblends the current filtered photo with the new overlay and shows it; the filter is
			// not run again.
			resultBitmap = AppConfig.blend(baseBitmap, overlayBitmap, 0);
			resultBitmap = BitmapTools.postProcess(resultBitmap);
			frameView.setImageBitmap(resultBitmap);
		} catch (Exception ex) {
			Toast.makeText(getApplicationContext(), "Couldn't add this frame, please select other frame.", Toast.LENGTH_LONG).show();
		}
	}

	@SuppressLint("SimpleDateFormat")
	public String saveImage() {
		// Captures whatever canvasLayout draws (the photo plus any stickers) from its drawing
		// cache.
		canvasLayout.setDrawingCacheEnabled(true);
		canvasLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		Bitmap savedBitmap = canvasLayout.getDrawingCache();
		SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd");
		Date d = new Date();
		String startDate = s.format(d);
		String time = String.valueOf(System.currentTimeMillis());
		// The name is the 8-digit yyyyMMdd date followed by the current time in milliseconds, then
		// ".jpg".
		String filename = startDate + time + ".jpg";
		File file = new File(AppConfig.saveDirPath); //Tra ve duong dan luu file
		if (!file.exists())
			file.mkdirs();
		try {
			ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
			// Encodes at JPEG quality 100 into memory, then writes the bytes to the file in one
			// call.
			savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOS);
			File savedFile = new File(file.getAbsolutePath() + File.separator + filename);
			savedFile.createNewFile();
			FileOutputStream stream = new FileOutputStream(savedFile);
			stream.write(byteArrayOS.toByteArray());
			stream.flush();
			stream.close();
			// A failure to register with the gallery is ignored; the file is still saved and its
			// path returned.
			try {
				addToGallery(file.getAbsolutePath() + File.separator + filename);
			} catch (Exception ex) {
			}
			return file.getAbsolutePath() + File.separator + filename;
		} catch (Exception ex) {
		} finally {
			// The cache is turned off whether the save succeeds or fails, so the next capture
			// builds a fresh one.
			canvasLayout.setDrawingCacheEnabled(false);
		}
		// An empty string tells the caller the save failed.
		return "";
	}

	public void addSticker(final String path) {
		try {
			Bitmap bitmap = null;

			BitmapFactory.Options options = new BitmapFactory.Options();
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				try {
					options.getClass().getField("inNativeAlloc").setBoolean(options, true);
				} catch (Exception e) {
				}
			}
			options.inScaled = false;
			AssetManager assetManager = EditorActivity.this.getApplicationContext().getAssets();
			InputStream istr;
			try {
				istr = assetManager.open(path);
				bitmap = BitmapFactory.decodeStream(istr, null, options);
				istr.close();
			} catch (IOException e) {

			} catch (OutOfMemoryError ex) {

			}
			// Every sticker is set up with the same shared control views from initViews;
			// setPosition(50, 150) places each new sticker at the same starting point.
			StickerView stickerView = (StickerView) StickerFactory.createSticker(0,
					this);
			stickerView.setup(this, controlLayout, rlText, null, stickerControl,
					borderView, stickerList, editIcon);

			stickerView.setImage(bitmap);
			// The sticker is half the canvas wide and keeps its aspect ratio. For example,
			// halfWidth 540 and a 200x100 bitmap give 540*100/200 = 270. The division is integer,
			// so any fraction is dropped. If decoding failed, bitmap is null, and the exception
			// here is caught and shows the toast.
			LayoutParams params = new LayoutParams(
					halfWidth, halfWidth * bitmap.getHeight() / bitmap.getWidth());
			stickerView.setLayoutParams(params);
			stickerView.setPosition(50, 150);
			canvasLayout.addView(stickerView);
			stickers.add(stickerView);
			// The tag is the asset path, so adding one sticker twice gives two views with equal
			// tags.
			stickerView.setTag(path);
		} catch (Exception ex) {
			Toast.makeText(getApplicationContext(), "Couldn't add this sticker, please select other sticker.", Toast.LENGTH_LONG).show();
		}
	}

	@SuppressLint("SimpleDateFormat")
	public String saveTempPhoto() {
		canvasLayout.setDrawingCacheEnabled(true);
		canvasLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		Bitmap savedBitmap = canvasLayout.getDrawingCache();
		try {
			ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
			savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
					byteArrayOS);
			File savedFile = new File(AppConfig.tempPhotoPath);
			savedFile.createNewFile();
			FileOutputStream stream = new FileOutputStream(savedFile);

			stream.write(byteArrayOS.toByteArray());
			stream.flush();
			stream.close();
			return AppConfig.tempPhotoPath;
		} catch (Exception ex) {

		} finally {
			canvasLayout.setDrawingCacheEnabled(false);
		}
		return "";
	}

	/**
	 * Walks from the end so that removing index i does not shift entries not yet checked. Every
	 * entry whose tag equals path is removed from the list only; the views stay in canvasLayout.
	 * Entries that throw, such as one with a null tag, are skipped.
	 */
	public void removeSticker(final String path) {
		for (int i = stickers.size() - 1; i >= 0; i--) {
			try {
				View view = (View) stickers.get(i);
				if (view.getTag().equals(path)) {
					stickers.remove(i);
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Returns the earliest added sticker whose tag equals path, or null if none match.
	 */
	public StickerView findSticker(final String path) {
		for (int i = 0; i < stickers.size(); i++) {
			try {
				View view = (View) stickers.get(i);
				if (view.getTag().equals(path)) {
					return (StickerView) stickers.get(i);
				}
			} catch (Exception ex) {
			}
		}
		return null;
	}

	/**
	 * Null until a crop result is decoded in onActivityResult; promptPhotoIfMissing and loadFrame
	 * depend on it.
	 */
	Bitmap sourceBitmap;

	public void promptPhotoIfMissing() {
		if (sourceBitmap == null)
			showPhotoPicker();
	}

	/**
	 * Replaces colorNames with a fresh copy of the color_array string resource each time it is
	 * called.
	 */
	public void loadColors() {
		colorNames = new ArrayList();
		String[] listArray = getResources().getStringArray(R.array.color_array);
		for (int i = 0; i < listArray.length; i++) {
			colorNames.add(listArray[i]);
		}
	}

	public ArrayList colorNames;

	/**
	 * A sticker counts as active while it has child views. clearStickerContent removes them from
	 * every sticker, after which this returns null.
	 */
	public StickerView getActiveSticker() {
		for (int i = 0; i < stickers.size(); i++) {
			try {
				StickerView stickerView = (StickerView) stickers.get(i);
				if (stickerView.getChildCount() != 0) {
					return (StickerView) stickers.get(i);
				}
			} catch (Exception ex) {
			}
		}
		return null;
	}

	public void loadAds() {
		try {
			interstitialAd = new InterstitialAd(EditorActivity.this);
			// The listener is attached after loadAd starts loading the ad.
			interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

			AdRequest adRequest = new AdRequest.Builder().build();
			// Trigger the ad to be loaded.
			interstitialAd.loadAd(adRequest);

			interstitialAd.setAdListener(new EditorAdListener(this));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void showAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Empties every StickerView in the canvas, so afterwards none counts as active and the sticker
	 * commands below do nothing.
	 */
	public void clearStickerContent() {

		for (int i = 0; i < canvasLayout.getChildCount(); i++) {
			try {
				if (canvasLayout.getChildAt(i) instanceof StickerView) {
					((StickerView) canvasLayout.getChildAt(i)).removeAllViews();
				}
			} catch (Exception ex) {
			}

		}
	}

	/**
	 * Rotates the first StickerView in canvasLayout order that has child views by -10, then stops.
	 * If none has children, nothing changes. The rotate, zoom and move methods below all follow
	 * this same pattern, each with its own fixed step.
	 */
	public void rotateStickerLeft() {
		for (int i = 0; i < canvasLayout.getChildCount(); i++) {
			try {
				if (canvasLayout.getChildAt(i) instanceof StickerView) {
					if (((StickerView) canvasLayout.getChildAt(i))
							.getChildCount() != 0) {
						((StickerView) canvasLayout.getChildAt(i)).rotate(-10.0f);
						break;
					}
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Same search as rotateStickerLeft, with a step of +10.
	 */
	public void rotateStickerRight() {
		for (int i = 0; i < canvasLayout.getChildCount(); i++) {
			try {
				if (canvasLayout.getChildAt(i) instanceof StickerView) {
					if (((StickerView) canvasLayout.getChildAt(i))
							.getChildCount() != 0) {
						((StickerView) canvasLayout.getChildAt(i)).rotate(10.0f);
						break;
					}
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Zooms the active sticker by +0.1 per press.
	 */
	public void zoomStickerIn() {
		for (int i = 0; i < canvasLayout.getChildCount(); i++) {
			try {
				if (canvasLayout.getChildAt(i) instanceof StickerView) {
					if (((StickerView) canvasLayout.getChildAt(i))
							.getChildCount() != 0) {
						((StickerView) canvasLayout.getChildAt(i)).zoom(0.1f);
						break;
					}
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Zooms the active sticker by -0.1 per press.
	 */
	public void zoomStickerOut() {
		for (int i = 0; i < canvasLayout.getChildCount(); i++) {
			try {
				if (canvasLayout.getChildAt(i) instanceof StickerView) {
					if (((StickerView) canvasLayout.getChildAt(i))
							.getChildCount() != 0) {
						((StickerView) canvasLayout.getChildAt(i)).zoom(-0.1f);
						break;
					}
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Moves the active sticker vertically by -10 per press.
	 */
	public void moveStickerUp() {
		for (int i = 0; i < canvasLayout.getChildCount(); i++) {
			try {
				if (canvasLayout.getChildAt(i) instanceof StickerView) {
					if (((StickerView) canvasLayout.getChildAt(i))
							.getChildCount() != 0) {
						((StickerView) canvasLayout.getChildAt(i)).moveVertical(-10);
						break;
					}
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Moves the active sticker vertically by +10 per press.
	 */
	public void moveStickerDown() {
		for (int i = 0; i < canvasLayout.getChildCount(); i++) {
			try {
				if (canvasLayout.getChildAt(i) instanceof StickerView) {
					if (((StickerView) canvasLayout.getChildAt(i))
							.getChildCount() != 0) {
						((StickerView) canvasLayout.getChildAt(i)).moveVertical(10);
						break;
					}
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Moves the active sticker horizontally by -10 per press.
	 */
	public void moveStickerLeft() {
		for (int i = 0; i < canvasLayout.getChildCount(); i++) {
			try {
				if (canvasLayout.getChildAt(i) instanceof StickerView) {
					if (((StickerView) canvasLayout.getChildAt(i))
							.getChildCount() != 0) {
						((StickerView) canvasLayout.getChildAt(i)).moveHorizontal(-10);
						break;
					}
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Moves the active sticker horizontally by +10 per press.
	 */
	public void moveStickerRight() {
		for (int i = 0; i < canvasLayout.getChildCount(); i++) {
			try {
				if (canvasLayout.getChildAt(i) instanceof StickerView) {
					if (((StickerView) canvasLayout.getChildAt(i))
							.getChildCount() != 0) {
						((StickerView) canvasLayout.getChildAt(i)).moveHorizontal(10);
						break;
					}
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Hides the sticker controls, then removes the active sticker from both canvasLayout and
	 * stickers. The loop stops right after, so the index shift caused by removeView is harmless.
	 */
	public void deleteSticker() {
		for (int i = 0; i < canvasLayout.getChildCount(); i++) {
			try {
				if (canvasLayout.getChildAt(i) instanceof StickerView) {
					if (((StickerView) canvasLayout.getChildAt(i))
							.getChildCount() != 0) {
						stickerControl.setVisibility(View.GONE);
						StickerView stickerView = (StickerView) canvasLayout.getChildAt(i);
						stickerView.removeAllViews();
						canvasLayout.removeView(stickerView);
						stickers.remove(stickerView);
						break;
					}
				}
			} catch (Exception ex) {
			}
		}
	}

	public void loadFilters()
	{
		// Maps list positions to filter types. Position 0 is NONE, so the crop result's index 0
		// shows the photo unfiltered, and 1977 sits at position 17. The loop bound of 21 must
		// match the number of branches, or the extra items keep their default type.
		filterItems = new ArrayList();
		for (int i = 0; i < 21; i++)
		{
			FilterItem filterItem = new FilterItem();
			if (i == 0)
				filterItem.setFilterType(FilterType.NONE);
			else if (i == 1)
				filterItem.setFilterType(FilterType.I_XPROII);
			else if (i == 2)
				filterItem.setFilterType(FilterType.I_AMARO);
			else if (i == 3)
				filterItem.setFilterType(FilterType.I_BRANNAN);
			else if (i == 4)
				filterItem.setFilterType(FilterType.I_EARLYBIRD);
			else if (i == 5)
				filterItem.setFilterType(FilterType.I_HEFE);
			else if (i == 6)
				filterItem.setFilterType(FilterType.I_HUDSON);
			else if (i == 7)
				filterItem.setFilterType(FilterType.I_INKWELL);
			else if (i == 8)
				filterItem.setFilterType(FilterType.I_LOMO);
			else if (i == 9)
				filterItem.setFilterType(FilterType.I_LORDKELVIN);
			else if (i == 10)
				filterItem.setFilterType(FilterType.I_NASHVILLE);
			else if (i == 11)
				filterItem.setFilterType(FilterType.I_RISE);
			else if (i == 12)
				filterItem.setFilterType(FilterType.I_SIERRA);
			else if (i == 13)
				filterItem.setFilterType(FilterType.I_SUTRO);
			else if (i == 14)
				filterItem.setFilterType(FilterType.I_TOASTER);
			else if (i == 15)
				filterItem.setFilterType(FilterType.I_VALENCIA);
			else if (i == 16)
				filterItem.setFilterType(FilterType.I_WALDEN);
			else if (i == 17)
				filterItem.setFilterType(FilterType.I_1977);
			else if (i == 18)
				filterItem.setFilterType(FilterType.VIGNETTE);
			else if (i == 19)
				filterItem.setFilterType(FilterType.LOOKUP_AMATORKA);
			else if (i == 20)
				filterItem.setFilterType(FilterType.MONOCHROME);
			filterItems.add(filterItem);
		}


	}

	@Override
	public void onBackPressed() {
		// One ExitConfirmListener handles both the Yes and No buttons.
		ExitConfirmListener backListener = new ExitConfirmListener(this);
		new AlertDialog.Builder(this)
				.setMessage("Do you want to back to home?")
				.setPositiveButton("Yes", backListener).setNegativeButton("No", backListener)
				.show();
	}
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		try {
		      // Loading AsyncTask here runs its static initialisation on the main thread before
		      // EffectApplyTask is first used.
		      Class.forName("android.os.AsyncTask");
		    } catch(Throwable ignore) {}
		super.onCreate(savedInstanceState);
		try
		{
		// Requests garbage collection before the bitmap-heavy setup; any exception is ignored.
		System.gc();
		}
		catch(Exception ex){}
		initViews();
	}

}
