/*
 * Concrete login binding: it casts eight view slots into the parent's fields and creates four
 * OnClickListener objects, each numbered with the source id that its clicks report back to
 * _internalCallbackOnClick. State is a single dirty-bit word guarded by the object's lock. Only
 * the full-refresh bit 0x2 drives executeBindings: when it is set, that pass reads the fingerprint
 * preference for the button's visibility and attaches all four listeners. Clicks read mHandler at
 * click time and forward to one of its four methods.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvilia.prestashop_app.BR;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.generated.callback.OnClickListener;

/**
 * Concrete login binding: four click callbacks routed by source id, and the fingerprint button
 * shown only once fingerprint login has been allowed.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.lorvilia.prestashop_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so this binding has no nested bindings to link or refresh.
        sIncludes = null;
        // The email field, the password field and the Google button have ids but no expressions,
        // and sit in slots 5 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_id, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.google_sign_in, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the ScrollView root, 1 to 4 are the login, forgot-password, register
        // and fingerprint views that receive listeners, and 5 to 7 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so nothing outside this binding can mark it dirty.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.fingerprintLogin.setTag(null);
        this.forgotPassword.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Sets the full-refresh bit, so the first pass attaches the listeners and reads the
        // preference.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2, the only bit that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No nested bindings, so only this object's bits count. A bare handler change (0x1) also
        // reports pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only handler is accepted; other ids return false. An object of another type throws
        // ClassCastException, while null is accepted and clears the handler.
        if (BR.handler == variableId) {
            setHandler((com.lorvilia.prestashop_app.handler.LoginSignUpActivityHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is read only at click time, so no binding pass depends on it.
     */
    public void setHandler(@Nullable com.lorvilia.prestashop_app.handler.LoginSignUpActivityHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are unused when the full-refresh bit is clear, because the second block
        // is skipped under the same test.
        boolean preferenceHelperGetIsAllowedFingerprintLogin = false;
        int preferenceHelperGetIsAllowedFingerprintLoginViewVISIBLEViewGONE = 0;

        // The preference is read only on a full refresh, so a change to it shows only after
        // invalidateAll. A stored true gives View.VISIBLE, and false gives View.GONE.
        if ((dirtyFlags & 0x2L) != 0) {
            // read PreferenceHelper.getIsAllowedFingerprintLogin(context)
            preferenceHelperGetIsAllowedFingerprintLogin = com.lorvilia.prestashopbasemodule.helper.PreferenceHelper.getIsAllowedFingerprintLogin(getRoot().getContext());
            // read PreferenceHelper.getIsAllowedFingerprintLogin(context) ? View.VISIBLE : View.GONE
            preferenceHelperGetIsAllowedFingerprintLoginViewVISIBLEViewGONE = ((preferenceHelperGetIsAllowedFingerprintLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh. They are created once in the constructor,
        // so attaching them again sets the same objects.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fingerprintLogin.setOnClickListener(mCallback4);
            this.fingerprintLogin.setVisibility(preferenceHelperGetIsAllowedFingerprintLoginViewVISIBLEViewGONE);
            this.forgotPassword.setOnClickListener(mCallback2);
            this.loginButton.setOnClickListener(mCallback1);
            this.registerButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvilia.prestashop_app.handler.LoginSignUpActivityHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // sourceId is the number each OnClickListener was built with: 1 login button, 2 forgot
        // password, 3 register, 4 fingerprint. With a null handler every case does nothing, and an
        // unknown id passes through the switch with no effect.
        switch(sourceId) {
            case 1: {
                if (handlerJavaLangObjectNull) {
                    handler.onClickLoginButton();
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {
                    handler.onClickForgotPassword();
                }
                break;
            }
            case 3: {
                if (handlerJavaLangObjectNull) {
                    handler.onClickRegister();
                }
                break;
            }
            case 4: {
                if (handlerJavaLangObjectNull) {
                    handler.onClickFingerprintLogin();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
