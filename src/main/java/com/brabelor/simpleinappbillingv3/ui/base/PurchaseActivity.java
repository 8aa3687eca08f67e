/*
 * Base activity that wraps an e instance and routes the callbacks it implements into overridable
 * hooks. onCreate sets a cancelled result, builds the e from InApp_Main.BASE_64_KEY and calls its
 * a with this activity. onIabSetupFinished picks dealWithIabSetupSuccess or
 * dealWithIabSetupFailure. onIabPurchaseFinished picks dealWithPurchaseFailed, or
 * dealWithPurchaseSuccess followed by finish. Here the hooks only log, and subclasses add the
 * behaviour.
 */
package com.brabelor.simpleinappbillingv3.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.e;
import unnamed.g;
import unnamed.h;
import unnamed.i;
import unnamed.j;
import unnamed.k;

public class PurchaseActivity extends Activity implements g, h
{
	private e billingHelper;	

	@Override
	public void onBackPressed() 
	{	
		Log.i("PurchaseActivity", "back button is clicked");
		super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{	
		super.onCreate(savedInstanceState);
	
	
	   // Default failure result
	   setResult(RESULT_CANCELED);
	   
	   // The static key is read once, at creation, so a key set later has no effect on this
	   // instance.
	   billingHelper = new e(this,InApp_Main.BASE_64_KEY);  
	
	   billingHelper.a(this);		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{ 
		super.onActivityResult(requestCode, resultCode, data);	
		
		// Every activity result goes to the helper after the framework has handled it.
		billingHelper.a(requestCode, resultCode, data);
				
	}
	
	protected void purchaseItem(String strItemToPurchase)
	{	
		billingHelper.a(this, strItemToPurchase, 123, this);
	}
	
	protected void dealWithIabSetupFailure() 
	{	
	
	}
	
	protected void dealWithIabSetupSuccess() 
	{
		
	}
	
	protected void dealWithPurchaseSuccess(i result, k purchase) 
	{
		Log.d("Item purchased: ", ""+result );
		
		Log.i(" PurchaseActivity:dealWithPurchaseSuccess", "" + result);
	}
	
	protected void dealWithPurchaseFailed(i result)
	{
		Log.i("PurchaseActivity Error message: ", ""+result.b());
		Log.i("Error result: ", ""+result);
		Log.i("Error code: ", ""+result.a());
		
		
	}
	
	@Override
	protected void onDestroy()
	{
		// Runs before super.onDestroy, so the helper is released while the activity is still
		// alive.
		disposeBillingHelper();
	
		super.onDestroy();
	}
	
	private void disposeBillingHelper() 
	{
		if(billingHelper != null)
		{
			billingHelper.a();
		}
		
		// Always null afterwards, so a second call skips the helper.
		billingHelper = null;	    
	}

	@Override
	public void onIabPurchaseFinished(i result, k info)
	{
		if (result.d())
		{
			dealWithPurchaseFailed(result);
			
			Log.i("PurchaseActivity", "Purchase Failed");
		}
		else
		{
			// Success requires info.a() to equal the static id; on a mismatch nothing is reported
			// and the activity stays open.
			if(PurchaseMainActivity.strPurchaseId.equals(info.a()))
			{
				dealWithPurchaseSuccess(result, info);
				
				Log.i("PurchaseActivity", "" + PurchaseMainActivity.strPurchaseId);
				
				finish();
			}
		}
	}
	
	@Override
	public void onIabSetupFinished(i result)
	{
		// A true result.c() leads to dealWithIabSetupSuccess, which the subclass uses to start the
		// purchase; otherwise the failure hook runs.
		if (result.c()) 
		{
			Log.d("In-app Billing set up", ""+result);
			
		   // Dealing with success
		   dealWithIabSetupSuccess();			
		}	
		else
		{
			Log.d("Problem setting up In-app Billing: ", ""+result);
			dealWithIabSetupFailure();
		}
	}
	
	public void onQueryInventoryFinished(i result,j inventory)
	{		
		Log.i("onQueryInventoryFinished", ""+result.a());
		Log.i("onQueryInventoryFinished", ""+inventory.a(""));
	}
}
