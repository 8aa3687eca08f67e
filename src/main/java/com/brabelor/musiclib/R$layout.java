package com.brabelor.musiclib;

/**
 * Layout IDs use type byte 0x03. The lowest entry listed is com_facebook_friendpickerfragment =
 * 2130903044 = 0x7F030004, entry 4, and sample_layout is entry 28. These are passed to inflate or
 * setContentView. They are not view IDs and never equal an R$id value, because the type byte
 * differs.
 */
public final class R$layout {

    public static final int com_facebook_friendpickerfragment= 2130903044;
    public static final int com_facebook_login_activity_layout= 2130903045;
    public static final int com_facebook_picker_activity_circle_row= 2130903046;
    public static final int com_facebook_picker_checkbox= 2130903047;
    public static final int com_facebook_picker_image= 2130903048;
    public static final int com_facebook_picker_list_row= 2130903049;
    public static final int com_facebook_picker_list_section_header= 2130903050;
    public static final int com_facebook_picker_title_bar_stub= 2130903053;
    public static final int com_facebook_picker_title_bar= 2130903052;
    public static final int com_facebook_picker_search_box= 2130903051;
    public static final int com_facebook_placepickerfragment= 2130903054;
    public static final int com_facebook_placepickerfragment_list_row= 2130903055;
    public static final int com_facebook_search_bar_layout= 2130903056;
    public static final int com_facebook_usersettingsfragment= 2130903057;
    
    public static final int download_complete_row=2130903060;
    public static final int main_progress_view=2130903066;
    public static final int home_details=2130903065;
    public static final int download_view=2130903061;
    public static final int folder_details=2130903064;
    public static final int settings_details=2130903069;
    public static final int stats_details=2130903072;
    public static final int tab_window=2130903073;
    public static final int dynamic_layout_design=2130903063;
    public static final int sample_layout=2130903068;

}
