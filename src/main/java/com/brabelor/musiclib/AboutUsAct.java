/*
 * Shows an about screen whose layout, view IDs, texts, colours and options all come from an
 * AboutUsEntity handed over through the static initContent before the activity starts. onCreate
 * copies that entity into the instance, inflates its layout and wires the views, or finishes at
 * once when none was handed over. Optional brand and client logos confirm in a dialog before
 * opening their link. An optional register image opens UserRegistration and is checked again
 * against stored preferences on every resume. onStart and onStop bracket the screen for Google
 * Analytics through EasyTracker.
 */
package com.brabelor.musiclib;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.brabelor.entity.AboutUsEntity;
import com.brabelor.pushnotification.android.UserRegistration;
import com.brabelor.utilities.AppConstants;

public class AboutUsAct extends BaseActivity
{
    /**
     * Static handoff between the caller and onCreate; it keeps its value after the activity ends,
     * so a later launch without a new initContent call reuses the same entity.
     */
    public static AboutUsEntity aboutUsEntity;
    AboutUsEntity mAboutUsEntity;
    ImageView     imgvwRegister;
    ImageView     imgvwBrandLogo;
    ImageView     imgvwClientLogo;
    TextView      txtvwAboutText;
    
    /**
     * The register image is hidden only when the "UserRegistration" flag is true and at least one
     * stored profile value differs from the single-space default; for example flag true, name " "
     * and city "Paris" gives hasProfileData true, so the image goes invisible.
     */
    private void checkIfRegistered()
    {
        boolean hasProfileData = true;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isRegistered = preferences.getBoolean("UserRegistration", false);
        String str_name = preferences.getString("str_name", " ");
        String str_name_reg = preferences.getString("str_name", " ");
        String str_city = preferences.getString("str_city", " ");
        if (str_name.equalsIgnoreCase(" ") && str_name_reg.equalsIgnoreCase(" ") && str_city.equalsIgnoreCase(" "))
        {
            hasProfileData = false;
        }
        // Called only when User_Registration_Required is true, the one case in which initViews
        // assigns imgvwRegister.
        if (isRegistered && hasProfileData == true)
        {
            imgvwRegister.setVisibility(View.INVISIBLE);
        }
        else
        {
            imgvwRegister.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Must run before the activity is started, because onCreate finishes when the static entity is
     * still null.
     */
    public static void initContent(AboutUsEntity mAboutUsEntity)
    {
        aboutUsEntity = mAboutUsEntity;
    }
    
    /**
     * Runs right after setContentView, since every view ID is taken from the entity; the logo and
     * register fields are looked up only when their flag is set and otherwise stay null.
     */
    private void initViews()
    {
        txtvwAboutText = (TextView) findViewById(mAboutUsEntity.txtvwAboutTextID);
        txtvwAboutText.setTextColor(mAboutUsEntity.aboutContentTextColor);
        // Html.fromHtml turns markup in the about text into styled text, so the entity may carry
        // tags such as line breaks or bold.
        txtvwAboutText.setText(Html.fromHtml(mAboutUsEntity.aboutusText));
        txtvwHeaderTitle.setText(mAboutUsEntity.headerText);
        
        if (mAboutUsEntity.Typeface_Required == true)
        {
            txtvwAboutText.setTypeface(mAboutUsEntity.typeface);
        }
        if (mAboutUsEntity.Brand_Logo_Required == true)
        {
            imgvwBrandLogo = (ImageView) findViewById(mAboutUsEntity.imgvwBrandLogoID);
            imgvwBrandLogo.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View view)
                {
                    TrackEvent("About Us Screen", " Brand Logo Image clicked", null, null);
                    showAlertDialog(mAboutUsEntity.Brand_Link_URL);
                }
            });
        }
        if (mAboutUsEntity.Client_Logo_Required == true)
        {
            imgvwClientLogo = (ImageView) findViewById(mAboutUsEntity.imgvwClientLogoID);
            imgvwClientLogo.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View view)
                {
                    TrackEvent("About Us Screen", " Client Logo Image clicked", null, null);
                    showAlertDialog(mAboutUsEntity.Client_Link_URL);
                }
            });
        }
        if (mAboutUsEntity.User_Registration_Required == true)
        {
            imgvwRegister = (ImageView) findViewById(mAboutUsEntity.imgvwRegisterID);
            imgvwRegister.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View view)
                {
                    TrackEvent("About Us Screen", "Register Image Button Clicked", null, null);
                    Intent intent = new Intent(AboutUsAct.this, UserRegistration.class);
                    startActivity(intent);
                }
            });
        }
        if (mAboutUsEntity.showAdOnActivityLaunch)
        {
        }
    }
    
    @Override
    public void onBackPressed()
    {
        // With Exit_From_Here set, back shows the exit dialog instead of leaving this screen.
        if (mAboutUsEntity.Exit_From_Here)
        {
            showExitDialog();
        }
        else
        {
            super.onBackPressed();
            finish();
            super.finish();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        childActivity = AboutUsAct.class;
        // A fresh instance starts with mAboutUsEntity null, so without a handed-over entity the
        // else branch finishes the activity before any view is touched.
        if (aboutUsEntity != null)
        {
            mAboutUsEntity = aboutUsEntity;
        }
        if (mAboutUsEntity != null)
        {
            // The layout must be set before initViews, which looks views up by ID.
            setContentView(mAboutUsEntity.aboutuslayoutid);
            initViews();
        }
        else
        {
            finish();
        }
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        if (mAboutUsEntity.User_Registration_Required != false)
        {
            ;
        }
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        // The image is made visible first and checkIfRegistered may hide it again, so coming back
        // from UserRegistration reads the saved preferences again.
        if (mAboutUsEntity.User_Registration_Required)
        {
            imgvwRegister.setVisibility(View.VISIBLE);
            checkIfRegistered();
        }
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
        // Analytics failures are printed and ignored, so the screen still opens.
        try
        {
            EasyTracker.getInstance(this).activityStart(this);
            GoogleAnalytics.getInstance(this).getTracker(AppConstants.Google_Analytics_ID);
            TrackEvent("About Us Screen", "Screen viewed", null, null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    protected void onStop()
    {
        EasyTracker.getInstance(this).activityStop(this);
        super.onStop();
    }
    
    protected void showAlertDialog(final String url)
    {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        String text = "Redirecting to ";
        String new_url = url.replace("http://www.", "");
        int index_com = new_url.indexOf(".com");
        text += index_com < 0 ? new_url : new_url.substring(0, index_com + 4);
        text += ". Do you want to continue?";
        dialog.setMessage(text);
        dialog.setTitle(AppConstants.DialogTitle);
        dialog.setCanceledOnTouchOutside(false);
        // Neither touching outside nor back closes the dialog, so the user must pick Yes or No.
        dialog.setCancelable(false);
        dialog.setButton("Yes", new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Yes opens the original, unshortened url with ACTION_VIEW, leaving the choice of
                // app to the system.
                Intent webintent = new Intent(Intent.ACTION_VIEW);
                webintent.setData(Uri.parse(url));
                startActivity(webintent);
            }
        });
        dialog.setButton2("No", new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        dialog.show();
    }
}
