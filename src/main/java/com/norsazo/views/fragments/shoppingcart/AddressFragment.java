/*
 * Runs the address step of checkout: shipping address and email, plus a separate billing address
 * unless the "same address" checkbox is ticked. onActivityCreated reads the cart number and token,
 * loads the cart through ShoppingCartObserver and wires the checkbox, the summary link and the
 * proceed button. Proceed runs isAddressValid, then submitAddress builds an Address and
 * saveAddress sends it with AddressErrorObserver, which opens DeliveryOptionsFragment on success.
 * Both requests show a full-screen progress view while they run, and their observers are disposed
 * in onDestroyView. Back opens a discard dialog, and the fragment is left only if the user
 * confirms.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.CheckoutAddressBaseBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.MenuVisibleMarker;
import com.norsazo.model.shoppingcart.address.Address;
import com.norsazo.model.shoppingcart.address.AddressAttribute;
import com.norsazo.model.shoppingcart.cartdetails.CartAddress;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class AddressFragment extends BaseEcommerceFragment implements MenuVisibleMarker {
    public EcommerceViewModel viewModel;
    /**
     * Read from the arguments and passed unchanged to every request and to the next fragments.
     */
    public String cartNumber, cartToken;
    public boolean billingSameAsShipping = false;
    public CheckoutAddressBaseBinding binding;
    /**
     * Kept in fields so onDestroyView can dispose whichever requests are still pending.
     */
    public DisposableSingleObserver<ShoppingCart> cartObserver, addressObserver;
    /**
     * One helper serves both the discard prompt and AddressErrorObserver; each caller sets the
     * button text, visibility and handlers it needs.
     */
    public AlertDialogHelper ecommerceAlertDialog = new AlertDialogHelper();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false);
        // The billing email field stays hidden because submitAddress takes the email from the
        // shipping section only.
        binding.promoCartContent.billEmail.setVisibility(View.GONE);
        FirebaseTracker.getInstance().trackScreen("Checkout", AddressFragment.class);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cartObserver != null && !cartObserver.isDisposed())
            cartObserver.dispose();
        if (addressObserver != null && !addressObserver.isDisposed())
            addressObserver.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The step view lives in the binding, which exists once onCreateView has returned.
        setupProgressSteps();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(EcommerceViewModel.class);
        // The host activity must be MainActivity, or this cast throws.
        viewModel.setCartCountListener((MainActivity) getActivity());
        if (getArguments() != null) {
            this.cartNumber = getArguments().getString("cart_number");
            this.cartToken = getArguments().getString("cart_token");
        }
        binding.termsCheckBox.setText(LocalizerUtils.getLocalizedString(AddressFragment.this.getContext(), "ecommerce_same_delivery_bill_address_msg"));
        loadCart(cartNumber, cartToken);
        // When checked, the billing section is hidden, and isAddressValid and submitAddress both
        // read the checkbox directly, so the hidden billing fields are neither validated nor sent.
        this.binding.termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                binding.promoCartContent.getRoot().setVisibility(View.GONE);
            else {
                binding.promoCartContent.getRoot().setVisibility(View.VISIBLE);
            }
        });

        binding.summaryLayout.setOnClickListener(view -> openOrderSummary());
        binding.proceedButton.setOnClickListener(view -> {
            // Submits only when every required field holds non-blank text; failing fields are
            // highlighted by validateField.
            if (isAddressValid())
                submitAddress();
        });
        setHints();
    }

    /**
     * Shows the order summary as a dialog in the child fragment manager. Any earlier dialog under
     * the same tag is removed first.
     */
    public final void openOrderSummary() {
        OrderSummaryFragment fragment = new OrderSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", this.cartNumber);
        bundle.putString("cart_token", this.cartToken);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag("order_summary");
        if (prev != null) {
            transaction.remove(prev);
        }
        // show() commits the transaction, so removing the old dialog and adding the back-stack
        // entry take effect together.
        transaction.addToBackStack(null);
        fragment.show(transaction, "order_summary");

    }

    @Override
    public boolean onBackPressed() {
        // Returns false unconditionally; leaving the screen happens later, from the dialog's
        // positive button.
        return confirmDiscard(false);
    }

    /**
     * Called by ShoppingCartObserver after populateAddresses, so pre-filling with setText does not
     * fire these watchers; each call adds one more watcher per field.
     */
    public final void attachTextWatchers() {
        binding.cartContent.shipAddress1.addTextChangedListener(new AddressTextWatcher(binding.cartContent.shipAddress1));
        binding.cartContent.shipAddress2.addTextChangedListener(new AddressTextWatcher(binding.cartContent.shipAddress2));
        binding.cartContent.shipCity.addTextChangedListener(new AddressTextWatcher(binding.cartContent.shipCity));
        binding.cartContent.shipFirstName.addTextChangedListener(new AddressTextWatcher(binding.cartContent.shipFirstName));
        binding.cartContent.shipLastName.addTextChangedListener(new AddressTextWatcher(binding.cartContent.shipLastName));
        binding.cartContent.shipPhone.addTextChangedListener(new AddressTextWatcher(binding.cartContent.shipPhone));
        binding.cartContent.shipZipcode.addTextChangedListener(new AddressTextWatcher(binding.cartContent.shipZipcode));
        binding.cartContent.email.addTextChangedListener(new AddressTextWatcher(binding.cartContent.email));

        binding.promoCartContent.billAddress1.addTextChangedListener(new AddressTextWatcher(binding.promoCartContent.billAddress1));
        binding.promoCartContent.billAddress2.addTextChangedListener(new AddressTextWatcher(binding.promoCartContent.billAddress2));
        binding.promoCartContent.billCity.addTextChangedListener(new AddressTextWatcher(binding.promoCartContent.billCity));
        binding.promoCartContent.billFirstName.addTextChangedListener(new AddressTextWatcher(binding.promoCartContent.billFirstName));
        binding.promoCartContent.billLastName.addTextChangedListener(new AddressTextWatcher(binding.promoCartContent.billLastName));
        binding.promoCartContent.billPhone.addTextChangedListener(new AddressTextWatcher(binding.promoCartContent.billPhone));
        binding.promoCartContent.billZipcode.addTextChangedListener(new AddressTextWatcher(binding.promoCartContent.billZipcode));

    }

    /**
     * The observer is stored before subscribing so onDestroyView can dispose it. Progress is shown
     * on subscribe and hidden in doFinally, which runs after success, error or disposal.
     */
    public final void loadCart(String number, String token) {
        this.cartObserver = createCartObserver();
        viewModel.fetchCartWithImages(number, token)
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(cartObserver);
    }

    public final void showProgress() {
        binding.fullScreenProgress.progressView.setVisibility(View.VISIBLE);
    }

    public final void hideProgress() {
        binding.fullScreenProgress.progressView.setVisibility(View.GONE);
    }

    public final DisposableSingleObserver<ShoppingCart> createCartObserver() {
        return new ShoppingCartObserver(this);
    }

    public final DisposableSingleObserver<ShoppingCart> createAddressErrorObserver() {
        return new AddressErrorObserver(this);
    }

    public final boolean isBillingSameAsShipping() {
        return this.binding.termsCheckBox.isChecked();
    }

    /**
     * Builds the four checkout step labels in order: address, delivery, payment and confirmation.
     */
    public final void setupProgressSteps() {
        List<StepProgressItem> items = new ArrayList<>();
        items.add(new StepProgressItem(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstagetitle"), 0));
        items.add(new StepProgressItem(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_deliverystagetitle"), -1));
        items.add(new StepProgressItem(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_paymentstagetitle"), -1));
        items.add(new StepProgressItem(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_confirmationstagetitle"), -1));
        binding.stepProgressView.setSteps(items)
                .setTextSize(10)
                .setCompletedLineColor(R.color.textmenu)
                .setUncompletedLineColor(R.color.textmenu)
                .setCompletedTextColor(R.color.white)
                .setUncompletedTextColor(R.color.white)
                .setCompletedIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_completed))
                .setIncompleteIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_incomplete))
                .setCurrentIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_current_cart_state));
    }

    public final void submitAddress() {
        // There is no country field on the form, so both addresses use the configured country
        // code.
        String countryCode = new AppConfig(getContext()).getSolidusCountryCode();
        // The two address lines are sent as typed, while the other shipping fields are trimmed.
        String shipAddress1 = binding.cartContent.shipAddress1.getText().toString();
        String shipAddress2 = binding.cartContent.shipAddress2.getText().toString();
        String shipCity = binding.cartContent.shipCity.getText().toString().trim();
        String shipFirstName = binding.cartContent.shipFirstName.getText().toString().trim();
        String shipLastName = binding.cartContent.shipLastName.getText().toString().trim();
        String shipPhone = binding.cartContent.shipPhone.getText().toString().trim();
        String shipZipcode = binding.cartContent.shipZipcode.getText().toString().trim();
        String email = binding.cartContent.email.getText().toString().trim();

        AddressAttribute shipping = new AddressAttribute(shipAddress1, shipAddress2, shipCity, countryCode, shipFirstName, shipLastName, shipPhone, shipZipcode);
        AddressAttribute billing;
        if (isBillingSameAsShipping()) {
            //Prepare Billing data from shipping
            billing = new AddressAttribute(shipAddress1, shipAddress2, shipCity, countryCode, shipFirstName, shipLastName, shipPhone, shipZipcode);
        } else {
            String billAddress1 = binding.promoCartContent.billAddress1.getText().toString();
            String billAddress2 = binding.promoCartContent.billAddress2.getText().toString();
            // Billing values are sent untrimmed.
            String billCity = binding.promoCartContent.billCity.getText().toString();
            String billFirstName = binding.promoCartContent.billFirstName.getText().toString();
            String billLastName = binding.promoCartContent.billLastName.getText().toString();
            String billPhone = binding.promoCartContent.billPhone.getText().toString();
            String billZipcode = binding.promoCartContent.billZipcode.getText().toString();
            billing = new AddressAttribute(billAddress1, billAddress2, billCity, countryCode, billFirstName, billLastName, billPhone, billZipcode);
        }
        Address address = new Address(billing, shipping, email);
        saveAddress(address);
    }

    /**
     * Opens DeliveryOptionsFragment with the same cart number and token, hiding the progress view
     * before the fragment is replaced.
     */
    public final void openPaymentStep() {
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", this.cartNumber);
        bundle.putString("cart_token", this.cartToken);
        hideProgress();
        DeliveryOptionsFragment fragment = new DeliveryOptionsFragment();
        fragment.setArguments(bundle);
        ((MainActivity) getActivity()).attachFragmentWithTag(fragment, "ecommerce_fragment");
    }

    public final void saveAddress(Address address) {
        // Replaces the stored observer so onDestroyView disposes this save request.
        addressObserver = createAddressErrorObserver();
        viewModel.setCartAddress(this.cartNumber, this.cartToken, address)
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(addressObserver);
    }

    public final void setHints() {
        boolean isMandatory = new ConfigPreferences(getContext()).isCheckoutAddrLine2Required();
        String addressLine2 = LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstage_enterstreetnamehint");
        if (isMandatory)
            addressLine2 = addressLine2 + " *";
        binding.cartContent.shipAddress1.setHint(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstage_enterhousenamehint") + " *");
        binding.cartContent.shipAddress2.setHint(addressLine2);
        binding.cartContent.shipCity.setHint(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstage_entercitynamehint") + " *");
        binding.cartContent.shipFirstName.setHint(LocalizerUtils.getLocalizedString(getContext(), "account_enterfirstnamehint") + " *");
        binding.cartContent.shipLastName.setHint(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstage_enterlastnamehint") + " *");
        binding.cartContent.shipPhone.setHint(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstage_entertelephonehint") + " *");
        binding.cartContent.shipZipcode.setHint(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstage_enterpostcodehint") + " *");
        binding.cartContent.email.setHint(LocalizerUtils.getLocalizedString(getContext(), "akzo_storelocator_emailbutton") + " *");

        binding.promoCartContent.billAddress1.setHint(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstage_enterhousenamehint") + " *");
        binding.promoCartContent.billAddress2.setHint(addressLine2);
        binding.promoCartContent.billCity.setHint(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstage_entercitynamehint") + " *");
        binding.promoCartContent.billFirstName.setHint(LocalizerUtils.getLocalizedString(getContext(), "account_enterfirstnamehint") + " *");
        binding.promoCartContent.billLastName.setHint(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstage_enterlastnamehint") + " *");
        binding.promoCartContent.billPhone.setHint(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstage_entertelephonehint") + " *");
        binding.promoCartContent.billZipcode.setHint(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstage_enterpostcodehint") + " *");
        binding.promoCartContent.billEmail.setHint(LocalizerUtils.getLocalizedString(getContext(), "akzo_storelocator_emailbutton") + " *");
    }

    /**
     * Each section is filled only when the cart has that address, and the email is filled only
     * together with the shipping address.
     */
    public final void populateAddresses(ShoppingCart cart) {
        CartAddress shipAddress = cart.getShipAddress();
        if (shipAddress != null) {
            binding.cartContent.shipAddress1.setText(shipAddress.getAddress1());
            binding.cartContent.shipAddress2.setText(shipAddress.getAddress2());
            binding.cartContent.shipCity.setText(shipAddress.getCity());
            binding.cartContent.shipFirstName.setText(shipAddress.getFirstname());
            binding.cartContent.shipLastName.setText(shipAddress.getLastname());
            binding.cartContent.shipPhone.setText(shipAddress.getPhone());
            binding.cartContent.shipZipcode.setText(shipAddress.getZipcode());
            binding.cartContent.email.setText(cart.getEmail());
        }

        CartAddress billAddress = cart.getBillingAddress();
        if (billAddress != null) {
            binding.promoCartContent.billAddress1.setText(billAddress.getAddress1());
            binding.promoCartContent.billAddress2.setText(billAddress.getAddress2());
            binding.promoCartContent.billCity.setText(billAddress.getCity());
            binding.promoCartContent.billFirstName.setText(billAddress.getFirstname());
            binding.promoCartContent.billLastName.setText(billAddress.getLastname());
            binding.promoCartContent.billPhone.setText(billAddress.getPhone());
            binding.promoCartContent.billZipcode.setText(billAddress.getZipcode());
        }
    }

    /**
     * The shipping chain short-circuits, so only its first blank field is checked and highlighted.
     * For example, with first name blank, last name and later fields are not examined. The billing
     * chain is evaluated even when shipping failed, so both groups can show a highlight at once.
     */
    public final boolean isAddressValid() {
        boolean isMandatory = new ConfigPreferences(getContext()).isCheckoutAddrLine2Required();
        boolean isShippingValid = validateField(binding.cartContent.shipFirstName) &&
                validateField(binding.cartContent.shipLastName) &&
                validateField(binding.cartContent.shipAddress1) &&
                (!isMandatory || validateField(binding.cartContent.shipAddress2)) &&
                validateField(binding.cartContent.shipCity) &&
                validateField(binding.cartContent.shipZipcode) &&
                validateField(binding.cartContent.shipPhone) &&
                validateField(binding.cartContent.email);
        // A ticked checkbox means billing copies shipping, so only the shipping fields matter.
        if (binding.termsCheckBox.isChecked()) {
            return isShippingValid;
        } else {
            boolean isBillingValid = validateField(binding.promoCartContent.billFirstName) &&
                    validateField(binding.promoCartContent.billLastName) &&
                    validateField(binding.promoCartContent.billAddress1) &&
                    (!isMandatory || validateField(binding.promoCartContent.billAddress2)) &&
                    validateField(binding.promoCartContent.billCity) &&
                    validateField(binding.promoCartContent.billZipcode) &&
                    validateField(binding.promoCartContent.billPhone);

            return isShippingValid && isBillingValid;
        }

    }

    /**
     * Text passes only if something other than spaces remains after trimming.
     */
    public final boolean validateField(EditText field) {
        if (field.getText().toString().trim().length() > 0)
            return true;
        else {
            // The error background stays until AddressTextWatcher sees inserted text in this
            // field.
            setFieldHighlight(field, true, false);
            return false;
        }
    }

    /**
     * validate true sets the error background, and otherwise hasValidText true restores the normal
     * one; with both false the background is left unchanged.
     */
    public final void setFieldHighlight(EditText field, boolean validate, boolean hasValidText) {
        if (validate)
            field.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_background_error));
        else if (hasValidText)
            field.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_background));
    }

    public final boolean handleBack(boolean shouldPopChildFragments) {
        // When requested, pops the parent's child back stack until one entry remains and reports
        // the back press as handled; otherwise the base class handles it.
        if (shouldPopChildFragments) {
            while ((getParentFragment() != null ? getParentFragment().getChildFragmentManager() : null) != null
                    && getParentFragment().getChildFragmentManager().getBackStackEntryCount() > 1) {
                getParentFragment().getChildFragmentManager().popBackStackImmediate();
            }
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Shows a two-button prompt: the positive button dismisses it and runs handleBack, and the
     * negative button only dismisses it.
     */
    public boolean confirmDiscard(boolean shouldPopChildFragments) {
        this.ecommerceAlertDialog.showAlert(getContext(), LocalizerUtils.getLocalizedString(getContext(), "ecommerce_discard_address_msg"));
        this.ecommerceAlertDialog.positiveButton.setText(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_discard_address_option1"));
        this.ecommerceAlertDialog.negativeButton.setVisibility(View.VISIBLE);
        this.ecommerceAlertDialog.negativeButton.setText(LocalizerUtils.getLocalizedString(getContext(), "ecommerce_discard_address_option2"));
        this.ecommerceAlertDialog.positiveButton.setOnClickListener(view -> {
            this.ecommerceAlertDialog.dismissDialog();
            handleBack(shouldPopChildFragments);
        });
        this.ecommerceAlertDialog.negativeButton.setOnClickListener(view -> {
            this.ecommerceAlertDialog.dismissDialog();
        });
        // Returns before the user chooses, so the caller treats the back press as not consumed.
        return false;
    }

    /**
     * Restores a field's normal background once characters are inserted (count > 0); deletions
     * leave the background unchanged.
     */
    private class AddressTextWatcher implements TextWatcher {
        public EditText editText;

        public AddressTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (count > 0) {
                setFieldHighlight(editText, false, true);
            }
            billingSameAsShipping = true;
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

}
