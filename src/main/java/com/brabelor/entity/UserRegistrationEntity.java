package com.brabelor.entity;

/**
 * Bean class for the user registration screen's layout and control ids
 * 
 */
public class UserRegistrationEntity {

	/** Application name, the title of the progress dialog */
	public String str_app_name;

	/** Resource id for registration form layout */
	public int res_layout_pushnotification_loginform;

	/** TextView Control id for "fill in from Facebook" */
	public int res_id_xtxtvwFacebookDetails;

	/** EditText Control id for name */
	public int res_id_xedtxtpushedtName;

	/** EditText Control id for city */
	public int res_id_xedtxtpushedtlocation;

	/** EditText Control id for email id */
	public int res_id_xedtxtpushedtEmaiId;

	/** Button Control id for register */
	public int res_id_xbtnpushRegister;

	/** CheckBox Control id for app update emails */
	public int res_id_xchkpushCheckBox;

	/** Button Control id for skip */
	public int res_id_xbtnpushSkip;
}
