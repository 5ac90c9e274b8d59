/*
 * Lists the album's saved photos in a grid and lets a long-press context menu share or delete one.
 * onCreate resolves the temp-photo and album paths into AppConfig, using external Pictures storage
 * when it is mounted and the app's files directory otherwise, and records the screen width.
 * onResume then refreshes the grid from disk and loads an interstitial ad when the shared
 * AppConfig flag asks for it. onCreateContextMenu stores the pressed view's tag as selectedPath,
 * the menu handlers read it, and onContextMenuClosed clears it.
 */
package com.sollevan.squareeditorfotos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.Arrays;

public class AlbumActivity extends Activity {

	PhotoAdapter adapter;
	/**
	 * Path of the photo whose context menu is open; null when no menu target is recorded.
	 */
	String selectedPath;
	private InterstitialAd interstitialAd;

	/**
	 * After a successful delete the file count no longer matches the adapter's count, so
	 * loadPhotos rebuilds the grid.
	 */
	private void deletePhoto(MenuItem item) {
		File f = new File(selectedPath);
		if (f.delete()) {
			loadPhotos();
		} else {
			Toast.makeText(getApplicationContext(), "Couldn't delete this photo", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Sends the file as a JPEG stream through the system chooser, using a plain file Uri built
	 * from selectedPath.
	 */
	private void sharePhoto() {
		File f = new File(selectedPath);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
		startActivity(Intent.createChooser(share, "Share photo"));
	}

	/**
	 * Reads AppConfig.albumPath, which onCreate sets; if listFiles returns null (folder missing or
	 * unreadable), the grid is left as it is.
	 */
	public void loadPhotos() {
		TextView textViewNofify = (TextView) findViewById(R.id.textViewNofify);
        GridView gridview = (GridView) findViewById(R.id.gridview);
        File file = new File(AppConfig.albumPath);
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        // reload only when the number of files on disk changed
        if (adapter == null || files.length != adapter.getCount()) {
            if (files.length != 0) {
            	gridview.setVisibility(View.VISIBLE);
            	textViewNofify.setVisibility(View.GONE);
            } else {
                // Empty folder: the old adapter is emptied and reattached so stale thumbnails
                // disappear, and the notice text replaces the grid.
                if (adapter != null) {
                    adapter.clearPhotos();
                    gridview.setAdapter(adapter);
                }
                textViewNofify.setVisibility(View.VISIBLE);
                gridview.setVisibility(View.GONE);
                return;
            }
            adapter = new PhotoAdapter(this, this);
            // Files are wrapped in PhotoFile so Arrays.sort uses its ordering, then copied back
            // into files in sorted order before being added to the new adapter.
            PhotoFile[] fileArray = new PhotoFile[files.length];
            for (int i = 0; i < files.length; i++) {
                fileArray[i] = new PhotoFile(this, files[i]);
            }
            Arrays.sort(fileArray);
            for (int i = 0; i < files.length; i++) {
                files[i] = fileArray[i].file;
            }
            for (File f : files) {
                adapter.addPhoto(f.getAbsolutePath());
            }
            gridview.setAdapter(adapter);
        }
	}
	
	public void loadInterstitialAd() {
		try {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
			
			interstitialAd.setAdListener(new AlbumAdListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public void showInterstitialAd(){
        if (interstitialAd.isLoaded()) {
        	interstitialAd.show();
        }
    }
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// No recorded target means there is nothing to act on; the same toast is shown whichever
		// item was chosen.
		if (selectedPath == null) {
			Toast.makeText(getApplicationContext(), "Couldn't delete this photo", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (item.getTitle()=="Share") {
			sharePhoto();
		} else if (item.getTitle()=="Delete") {
			deletePhoto(item);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void onContextMenuClosed(Menu menu) {
		// Resetting here ties selectedPath to a single open menu, so a stale path is not reused
		// later.
		selectedPath = null;
		super.onContextMenuClosed(menu);
	}

	@SuppressLint("SetJavaScriptEnabled") @Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			try {
				Class.forName("android.os.AsyncTask");
			} catch (Throwable ignore) {
				// ignored
			}
			super.onCreate(savedInstanceState);
			try {
	            System.gc();
	        } catch (Exception e) { }
			setContentView(R.layout.activity_album);
			String state = Environment.getExternalStorageState();
			File tempFile = null;
			// Both the temp file and the album folder fall back to internal storage under
			// getFilesDir when external storage is not mounted.
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				try {
	                tempFile = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures","tempphoto.jpg");
	            } catch (Exception e) {
	            	tempFile = new File(Environment.getExternalStorageDirectory(),"tempphoto.jpg");
	            }
			} else {
				tempFile = new File(getFilesDir(),"tempphoto.jpg");
			}
	        AppConfig.tempPhotoPath = tempFile.getAbsolutePath();
	        File dir = null;
	        if (Environment.MEDIA_MOUNTED.equals(state)) {
	        	try {
	                dir = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + AppConfig.albumFolder);
	            } catch (Exception e) {
	            	dir = new File(Environment.getExternalStorageDirectory() + File.separator + AppConfig.albumFolder);
	            }
	        } else {
	        	dir = new File(getFilesDir() + File.separator + AppConfig.albumFolder);
	        }
	        AppConfig.albumPath = dir.getAbsolutePath();
	        DisplayMetrics displaymetrics = new DisplayMetrics();
	        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	        AppConfig.screenWidth = displaymetrics.widthPixels;
	        // displayWidth starts out equal to the full screen width in pixels.
	        AppConfig.displayWidth = AppConfig.screenWidth;
	        ImageView ivbackhome = (ImageView) findViewById(R.id.ivbackhome);
	        ivbackhome.setOnClickListener(new AlbumCloseListener(this));
	        RelativeLayout rlmainroot = (RelativeLayout) findViewById(R.id.rlmainroot);
	        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "font/Roboto-Light.ttf");
	        AppConfig.applyTypeface(this,rlmainroot, myTypeface);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Menu");
		// Both items share the view id as item id, so onContextItemSelected tells them apart by
		// title.
		menu.add(0, v.getId(), 0, "Share");
		menu.add(0, v.getId(), 0, "Delete");
		selectedPath = (String) v.getTag();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadPhotos();
		// The flag is cleared before loading, so each time it is set elsewhere exactly one ad
		// request follows on the next resume.
		if (AppConfig.loadAdOnResume) {
			AppConfig.loadAdOnResume = false;
			loadInterstitialAd();
		}
	}
}
