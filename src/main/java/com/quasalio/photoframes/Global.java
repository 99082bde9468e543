/*
 * Holds app-wide state that screens share through the Application object: a Uri, a Bitmap, a file
 * path string and three float adjustment values, each reached through a getter and setter. The
 * values live only as long as the app process.
 */
package com.quasalio.photoframes;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

public class Global extends Application{
		  Uri myUri;
		public Uri getMyUri() {
			return myUri;
		}

		public void setMyUri(Uri myUri) {
			this.myUri = myUri;
		}
		
		
		private Bitmap bitmap;
		public Bitmap getBitmap() {
			return bitmap;
		}

		public void setBitmap(Bitmap newbitmap) {
			bitmap = newbitmap;
		}	
		
		
		
			/**
			 * Reads the same bitmap field as getBitmap, so the background bitmap and the main
			 * bitmap are one stored value and setting either replaces both.
			 */
			public Bitmap getBitmap_background() {
				return bitmap;
			}

			public void setBitmap_background(Bitmap newbitmap) {
				bitmap = newbitmap;
			}
		
		  private String filepath ;
		  public String getfile_path(){
		    return filepath;
		  }

		  public void setfile_path(String newfilepath){
			  filepath = newfilepath;
		  }

		
		/**
		 * Readers get these starting values until some screen calls a setter.
		 */
		private float brightness = 50,opacity=100,contrast=50;

		public float getBrightness()
		{
			return brightness;
		}
		
		public void setBrightness(float brigh)
		{
			brightness=brigh;			
		}
		
		public float getOpacity()
		{
			return opacity;
		}
		
		public void setOpacity(float newopacity)
		{
			opacity=newopacity;
		}
		
		public float getcontrast()
		{
			return contrast;
		}
		
		public void setcontrast(float newcostrast)
		{
			contrast=newcostrast;
		}

	
}
