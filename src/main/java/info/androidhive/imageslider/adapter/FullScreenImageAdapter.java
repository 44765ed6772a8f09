/*
 * Feeds a ViewPager with one full-screen page per drawable in a fixed array, each page carrying a
 * close button and a share button. instantiateItem inflates the page, shows the drawable for its
 * position, wires both buttons and adds the page to the pager, while destroyItem removes it again.
 * The inflated root view doubles as the pager's key object, so the page layout's root must be a
 * RelativeLayout for the casts to hold. Each button plays a bounce animation and runs its action
 * one second later through a Handler kept in a shared field.
 */
package info.androidhive.imageslider.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elviza.mehndi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FullScreenImageAdapter extends PagerAdapter  {
	    /**
	     * Replaced on every click, so it only refers to the latest Handler, but every runnable
	     * already posted still runs.
	     */
	    Handler handler ; 
		private Activity _activity;
		
		
		 /**
		  * Order defines page order: position n shows mThumbIds[n], so position 0 shows count2 and
		  * the pager has one page per entry.
		  */
		 Integer[] mThumbIds = {
			        R.drawable.count2, R.drawable.count4,
			        R.drawable.count5,R.drawable.count6, R.drawable.count7,R.drawable.count8,R.drawable.count9, R.drawable.count10, R.drawable.count11,R.drawable.count12,R.drawable.count13, R.drawable.count14,R.drawable.count15,R.drawable.count16, R.drawable.count17, R.drawable.count18,R.drawable.count19, R.drawable.count20, R.drawable.count21,R.drawable.count22,R.drawable.count23, R.drawable.count24,R.drawable.count25,R.drawable.count26, R.drawable.count27, R.drawable.count28,R.drawable.count29, R.drawable.count30, R.drawable.count31,R.drawable.count32,R.drawable.count33, R.drawable.count34,R.drawable.count35,R.drawable.count36, R.drawable.count37, R.drawable.count38,R.drawable.count39, R.drawable.count40, R.drawable.count42,R.drawable.count43,R.drawable.count44, R.drawable.count45,R.drawable.count46,R.drawable.count47, R.drawable.count48, R.drawable.count49,R.drawable.count50, R.drawable.count51, R.drawable.count52,
			        R.drawable.count55,R.drawable.count56, R.drawable.count57,R.drawable.count58,R.drawable.count59, R.drawable.count60,R.drawable.count61,R.drawable.count62, R.drawable.count63, R.drawable.count64,R.drawable.count65, R.drawable.count66, R.drawable.count67,R.drawable.count68,R.drawable.count69, R.drawable.count70,R.drawable.count71,R.drawable.count72, R.drawable.count73, R.drawable.count74,R.drawable.count75, R.drawable.count76, R.drawable.count77,R.drawable.count78,R.drawable.count79, R.drawable.count80,R.drawable.count81,R.drawable.count82, R.drawable.count83, R.drawable.count84,R.drawable.count85, R.drawable.count86, R.drawable.count87,R.drawable.count88,R.drawable.count89, R.drawable.count90,R.drawable.count91, R.drawable.count92, R.drawable.count94,R.drawable.count95,R.drawable.count96, R.drawable.count99,R.drawable.count100,R.drawable.count101, R.drawable.count102, R.drawable.count103,R.drawable.count104, R.drawable.count105, R.drawable.count107,R.drawable.count108,R.drawable.count109, R.drawable.count110
			    };

		
		private String _imagePaths;
		private LayoutInflater inflater;
		
		
		
		// constructor
		public FullScreenImageAdapter(Activity activity) {
			// The activity supplies the inflater, resources and animations, and is the one
			// finished or used to start the chooser.
			this._activity = activity;
		}
		
		
		 @Override
		 public int getCount() {
		        return mThumbIds.length;
		    }
		 

		@Override
		public boolean isViewFromObject(View view, Object object) {
			
			// The pager compares each child view with the key returned by instantiateItem, which
			// is that same root view.
			return view == ((RelativeLayout) object);
		}
		
		
		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			 inflater = (LayoutInflater) _activity
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			 
			// attachToRoot is false so the page root itself is returned and gets attached exactly
			// once, by the addView call at the end.
			View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
					false);
			
			
			 ImageView imgDisplay = (ImageView) viewLayout.findViewById(R.id.imgDisplay);
		
				imgDisplay.setImageResource(mThumbIds[position]);
			
		
			// Declared final so the anonymous listeners below can start animations on them.
			final Button btnClose = (Button) viewLayout.findViewById(R.id.btnClose);
			final Button btnShare = (Button) viewLayout.findViewById(R.id.btnShare);
			
			
			btnClose.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Animation myAnim = AnimationUtils.loadAnimation(_activity, R.anim.bounce);
					
					// Use bounce interpolator with amplitude 0.2 and frequency 20
					BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
					myAnim.setInterpolator(interpolator);
					btnClose.startAnimation(myAnim);	
					
					// Close the screen once the animation has had time to play
					handler = new Handler();
					// onClick runs on the UI thread, so this Handler posts back to it and the
					// runnable runs there after 1000 ms.
					handler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
					_activity.finish();
						}
						}, 1000);
				}
			});
				
			
			  // Click event for share button
			btnShare.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
		            
		            // The full resource is decoded again on every share tap.
		            Bitmap bitmap  = BitmapFactory.decodeResource(_activity.getResources(), mThumbIds[position]);
		            
		            // Save the image to external storage so it can be attached to the share intent
		            File filepath = Environment.getExternalStorageDirectory();
		            
		            File dir =  new File(filepath.getAbsolutePath() + "/" + "Alwali" + "/" );

		            // When the folder already exists mkdirs returns false; the result is ignored
		            // and the existing folder is used.
		            dir.mkdirs();

		            // The name depends only on position, so position 3 always writes Image3.png
		            // and sharing that page again overwrites the file.
		            File file = new File(dir,"Image" + position + ".png");
		            
		            try {
		                Intent share = new Intent(Intent.ACTION_SEND);
		                share.setType("image/*");
		                
		                OutputStream fOut = new FileOutputStream(file);
		                // PNG is lossless, so the quality value of 100 has no effect on the
		                // output.
		                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
		                
		                fOut.flush();
		                
		                // The stream is closed before the URI is handed out so the receiving app
		                // reads a complete file; if writing throws, the chooser is never
		                // scheduled.
		                fOut.close();
		                
		                // A file-scheme URI pointing straight at the saved PNG.
		                Uri uri  = Uri.fromFile(file);
		                share.putExtra(Intent.EXTRA_STREAM, uri);
		                
		                Animation myAnim = AnimationUtils.loadAnimation(_activity, R.anim.bounce);
						
						// Use bounce interpolator with amplitude 0.2 and frequency 20
						BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
						myAnim.setInterpolator(interpolator);
						btnShare.startAnimation(myAnim);	
						 handler = new Handler();
							handler.postDelayed(new Runnable() {
								
								@Override
								public void run() {
		                
		                // Shown only after the delay, so the bounce plays first, matching the
		                // close button's timing.
		                _activity.startActivity(Intent.createChooser(share, "Share Image"));
		                
		            }
		        }, 1000);
		            }
		            catch (Exception e) {
		                // Any failure in writing or setup is only printed; the user gets no
		                // chooser and no message.
		                e.printStackTrace();
		            }
		            
				}
			});
			
			
			((ViewPager) container).addView(viewLayout);
			
			// This returned view is the object later passed to isViewFromObject and destroyItem.
			return viewLayout;
		}



		/**
		 * Removes the page the pager no longer keeps, using the root view returned for that
		 * position.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((RelativeLayout) object);
			
		}
	
		
	}
