/*
 * Shows and dismisses app dialogs through static methods, keeping at most one live instance of
 * each kind in a static field. Each show method builds its dialog on the first call, registers a
 * cancel listener that clears the field, then shows it. Each dismiss method closes the dialog and
 * clears the field, so the next show builds a fresh dialog. The fields are shared by every caller
 * and are not synchronized, so these calls belong on the UI thread, as Android dialogs require.
 */
package com.garmerex.uavmanager.utils.dialog;

import a.does.not.Exists0;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.model.response.FuelNumberResponse;
import com.garmerex.uavmanager.dialog.OilTypeSelectDialog;
import com.garmerex.uavmanager.dialog.VehicleNumberSelectDialog;
import com.garmerex.uavmanager.dialog.WaitingNetworkDialog;

public class DialogUtils {

    /**
     * Each field holds the live dialog of its kind, or null. Null means the next show call builds
     * a new one, and a held dialog keeps the Context it was built with.
     */
    private static Dialog mTakePictureDialog;
    private static Dialog mSexSelectDialog;
    private static VehicleNumberSelectDialog mVehicleNumberDialog;
    private static OilTypeSelectDialog mOilTypeSelectDialog;
    private static Dialog mFenceConditionSelectDialog;
    private static WaitingNetworkDialog mWaitingNetworkDialog;

    public DialogUtils() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 显示拍照或者图片选择的dialog
     * @param context 上下文对象
     */
    public static void showTakePictureDialog(Context context, View.OnClickListener mClick) {

        if (mTakePictureDialog == null) {

            // The context is used only here. While the field is non-null, later calls reuse the
            // dialog built with the first caller's context and ignore the new one.
            mTakePictureDialog = new AlertDialog.Builder(context,R.style.BackgroundTransparentDialog).create();
            mTakePictureDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                static {
                    fixHelper.fixfunc(new int[]{15497, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    // A cancel, such as the back key, already closes the dialog, so clearing the
                    // field is all that is left to do.
                    mTakePictureDialog = null;
                }
            });
        }

        mTakePictureDialog.show();

        Window window = mTakePictureDialog.getWindow();

        // This must follow show(), since an AlertDialog installs its own content when first shown
        // and would replace anything set earlier. The views are rebuilt on every call, so the
        // listeners below always bind to the newest mClick.
        window.setContentView(R.layout.dialog_picture_select);

        window.findViewById(R.id.take_picture_upload_tv).setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{15464, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(View v) {
                // The caller's listener runs first and receives the clicked view, so it can tell
                // the two options apart by id. If it throws, the dismiss is skipped and the field
                // stays set.
                mClick.onClick(v);
                dismissTakePictureDialog();
            }
        });

        window.findViewById(R.id.picture_upload_tv).setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{15448, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(View v) {
                mClick.onClick(v);
                dismissTakePictureDialog();
            }
        });

    }

    public static void dismissTakePictureDialog() {

        // Does nothing when no dialog is held, so repeated calls are harmless.
        if (mTakePictureDialog != null) {

            mTakePictureDialog.dismiss();
            // Clearing the field makes the next show build a new dialog instead of showing this
            // dismissed one again.
            mTakePictureDialog = null;
        }
    }

    public static void showSexSelectDialog(Context context, View.OnClickListener mClick) {

        if (mSexSelectDialog == null) {

            // This dialog uses the default theme, unlike the picture dialog, so its window
            // background is made transparent after show instead.
            mSexSelectDialog = new AlertDialog.Builder(context).create();
            mSexSelectDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                static {
                    fixHelper.fixfunc(new int[]{15451, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    mSexSelectDialog = null;
                }
            });
        }

        mSexSelectDialog.show();

        Window window = mSexSelectDialog.getWindow();

        window.setContentView(R.layout.dialog_sex_select);
        window.setBackgroundDrawableResource(android.R.color.transparent);//设置窗口背景色透明

        window.findViewById(R.id.btn_boy).setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{15435, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(View v) {
                mClick.onClick(v);
                disSexSelectDialog();
            }
        });

        window.findViewById(R.id.btn_girl).setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{15648, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(View v) {
                mClick.onClick(v);
                disSexSelectDialog();
            }
        });

        window.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{15643, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(View v) {
                // The exit button only closes the dialog and never calls the caller's listener.
                disSexSelectDialog();
            }
        });
    }

    public static void disSexSelectDialog() {

        if (mSexSelectDialog != null) {

            mSexSelectDialog.dismiss();
            mSexSelectDialog = null;
        }
    }

    public static void showVehicleNumberDialog(Context context, VehicleNumberSelectDialog.SelectResultListener listener) {

        if (mVehicleNumberDialog == null) {

            // The listener is bound only when the dialog is built. While it is held, a later
            // call's listener is ignored and the first one stays in use.
            mVehicleNumberDialog = new VehicleNumberSelectDialog(context);
            mVehicleNumberDialog.setListener(listener);
            mVehicleNumberDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                static {
                    fixHelper.fixfunc(new int[]{15612, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    mVehicleNumberDialog = null;
                }
            });
        }

        mVehicleNumberDialog.show();
    }

    public static void dismissVehicleNumberDialog() {

        if (mVehicleNumberDialog != null) {

            mVehicleNumberDialog.dismiss();
            mVehicleNumberDialog = null;
        }
    }

    public static void showOilTypeSelectDialog(Context context, FuelNumberResponse fuelNumberResponse, OilTypeSelectDialog.OnItemListener onItemListener) {

        if (mOilTypeSelectDialog == null) {

            // The fuel data and listener are captured only at build time. A call made while this
            // dialog is still held shows the old data, not the new response.
            mOilTypeSelectDialog = new OilTypeSelectDialog(context, fuelNumberResponse);
            mOilTypeSelectDialog.setListener(onItemListener);
            mOilTypeSelectDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                static {
                    fixHelper.fixfunc(new int[]{15578, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    mOilTypeSelectDialog = null;
                }
            });
        }

        mOilTypeSelectDialog.show();
    }


    public static void dismissOilTypeSelectDialog() {

        if (mOilTypeSelectDialog != null) {

            mOilTypeSelectDialog.dismiss();
            mOilTypeSelectDialog = null;
        }
    }


    public static void showFenceConditionSelectDialog(Context context, String select, String unSelect, View.OnClickListener mClick) {

        if (mFenceConditionSelectDialog == null) {

            mFenceConditionSelectDialog = new AlertDialog.Builder(context).create();
            mFenceConditionSelectDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                static {
                    fixHelper.fixfunc(new int[]{14263, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    mFenceConditionSelectDialog = null;
                }
            });
        }

        mFenceConditionSelectDialog.show();

        Window window = mFenceConditionSelectDialog.getWindow();

        window.setContentView(R.layout.dialog_fence_condition);
        window.setBackgroundDrawableResource(android.R.color.transparent);//设置窗口背景色透明

        // The casts assume these ids name TextViews in the layout. A missing id gives null, and
        // the setText calls below would then throw.
        TextView mDriveInTv = (TextView) window.findViewById(R.id.drive_into_tv);
        TextView mDriveOutTv = (TextView) window.findViewById(R.id.drive_out_tv);

        mDriveInTv.setText(select);
        mDriveOutTv.setText(unSelect);

        // Both options share one listener, and this dialog does not close itself on a click. The
        // caller has to call dismissFenceConditionSelectDialog.
        mDriveInTv.setOnClickListener(mClick);

        mDriveOutTv.setOnClickListener(mClick);

    }


    public static void dismissFenceConditionSelectDialog() {

        if (mFenceConditionSelectDialog != null) {

            mFenceConditionSelectDialog.dismiss();
            mFenceConditionSelectDialog = null;
        }
    }

    public static void showWaitingDialog(Context context) {

        if (mWaitingNetworkDialog == null) {

            mWaitingNetworkDialog = new WaitingNetworkDialog(context);
            mWaitingNetworkDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                static {
                    fixHelper.fixfunc(new int[]{14191, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    mWaitingNetworkDialog = null;
                }
            });
        }

        mWaitingNetworkDialog.show();
    }

    /**
     * Returns null when no waiting dialog is held. A reference kept by a caller still points to
     * the old dialog after a dismiss clears the field.
     */
    public static WaitingNetworkDialog getWaitingDialog() {
        return mWaitingNetworkDialog;
    }

    public static void dismissWaitingDialog() {

        if (mWaitingNetworkDialog != null) {

            mWaitingNetworkDialog.dismiss();
            mWaitingNetworkDialog = null;
        }
    }
}
