/*
 * Real-name form: the user enters a name and an ID card number and taps save. actionSave checks
 * that both are non-empty after trimming. It then sends them through UserRequestImpl.realNameAuth
 * with RealNameAuthenticationActivity$1, which returns the name to the caller and finishes on
 * success.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.UserRequestImpl;

public class RealNameAuthenticationActivity
  extends BaseActivity
{
  public static final String REAL_NAME_KEY = "real_name_key";
  /**
   * Result code that the caller checks to read REAL_NAME_KEY from the returned intent.
   */
  public static final int REAL_NAME_RESULT_CODE = 2;
  public static final String TAG = "RealNameAuthenticationActivity";
  private EditText mIdentityCardEdit;
  private EditText mRealNameEdit;
  private TextView mSaveBtn;
  private UserRequestImpl userRequest;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 15605, 15606, 15607, 15608, 15609, 15610, 15611 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  private void actionSave() {
    String realNameStr = mRealNameEdit.getText().toString().trim();
    String idCardStr = mIdentityCardEdit.getText().toString().trim();
    // Trimming first means whitespace-only input counts as empty; for example "  " becomes "", so
    // only a prompt toast is shown and nothing is sent.
    if (realNameStr.isEmpty() || idCardStr.isEmpty()) {
      ToastCenter(getString(R.string.me_input_real_name_info));
      return;
    }
    // Only the name is handed to the callback; the ID number goes to the server but is not
    // returned to the caller.
    userRequest.realNameAuth(null, realNameStr, idCardStr, new RealNameAuthenticationActivity$1(this, realNameStr));
  }
  
  @Override
  protected void iniView(Bundle savedInstanceState) {
    setBaseTitleText(getString(R.string.me_real_name_title));
    mRealNameEdit = (EditText) findViewById(R.id.real_name_edit);
    mIdentityCardEdit = (EditText) findViewById(R.id.identity_card_edit);
    mSaveBtn = (TextView) findViewById(R.id.save_btn);
  }
  
  @Override
  protected void initData() {
    // The request object is created here and first used in actionSave, so a save tap needs
    // initData to have run.
    userRequest = new UserRequestImpl();
  }
  
  @Override
  protected int initLayoutId() {
    return R.layout.activity_real_name_authentication;
  }
  
  @Override
  protected void initListener() {
    mSaveBtn.setOnClickListener(this);
  }
  
  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.save_btn) {
      actionSave();
    } else {
      super.onClick(view);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
