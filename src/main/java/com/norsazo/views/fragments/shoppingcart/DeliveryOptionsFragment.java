/*
 * Shows the delivery step of checkout. It loads the cart named by the cart number and token in its
 * arguments, lists the first shipment's shipping rates as radio options, and submits the checked
 * rate back to the cart. Loading and updating each run through the view model as a single result:
 * DeliveryCartObserver fills the screen and DeliveryProceedObserver moves on to the payment
 * fragment, reaching the fragment through the static helpers. showCart must record the shipment id
 * before submitShippingRate pairs it with the checked rate id. Both observers are disposed when
 * the view is destroyed.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.FragmentDeliveryOptionsBinding;
import com.norsazo.databinding.LayoutRadiobuttonOptionsBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.MenuVisibleMarker;
import com.norsazo.model.shoppingcart.cartdetails.Shipment;
import com.norsazo.model.shoppingcart.cartdetails.ShippingRate;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.shipments.ShipMentAttributeRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;
import com.norsazo.model.shoppingcart.shipments.ShipmentsAttribute;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.Logger;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

public class DeliveryOptionsFragment extends BaseEcommerceFragment implements MenuVisibleMarker {

	public final String TAG = "DeliveryOptionsFragment";

	/**
	 * Read, together with cartToken, from the fragment arguments and passed unchanged to both cart
	 * calls and to the summary and payment fragments; both stay null when there are no arguments.
	 */
	public String cartNumber;

	public String cartToken;

	/**
	 * Kept from onCreateView so addShippingRateOptions can inflate one option row per shipping
	 * rate after the cart loads.
	 */
	public LayoutInflater layoutInflater;

	/**
	 * Replaced by showCart with the loaded cart's shipments; submitShippingRate searches it for
	 * the chosen rate's name.
	 */
	public List<Shipment> shipments = new ArrayList<>();

	/**
	 * Id of the first shipment, set by showCart and sent with the rate id; it stays 0 until a cart
	 * loads.
	 */
	public int selectedShipmentId;

	/**
	 * Each loadCart or submitShippingRate call replaces the matching observer, so only the latest
	 * request of each kind can be disposed.
	 */
	public DisposableSingleObserver<ShoppingCart> loadObserver;

	public DisposableSingleObserver<ShoppingCart> updateObserver;

	public EcommerceViewModel viewModel;

	public FragmentDeliveryOptionsBinding binding;

	public AlertDialogHelper ecommerceAlertDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		layoutInflater = inflater;
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_options, container, false);
		FirebaseTracker.getInstance().trackScreen("Delivery Option",
				DeliveryOptionsFragment.class);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cart-count listener cast needs the host activity to be MainActivity; any other
		// activity throws ClassCastException.
		viewModel = ViewModelProviders.of(this).get(EcommerceViewModel.class);
		viewModel.setCartCountListener((MainActivity) getActivity());
		ecommerceAlertDialog = new AlertDialogHelper();
		if (getArguments() != null) {
			cartNumber = getArguments().getString("cart_number");
			cartToken = getArguments().getString("cart_token");
		}
		// Runs even without arguments, so both ids may be null here.
		loadCart(cartNumber, cartToken);
		binding.proceedButton.setOnClickListener(view -> {
			// Each option's tag holds its rate id, set in addShippingRateOptions, so the checked
			// option's tag is parsed back into the id to submit.
			submitShippingRate(Integer.parseInt(binding.deliveryOptionsGroup.getCheckedItem().getTag().toString()));
		});
		binding.orderSummaryButton.setOnClickListener(v -> showOrderSummary());
		setupStepProgress();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Disposing here stops a late load or update result from reaching the binding after the
		// view is torn down.
		if (loadObserver != null && !loadObserver.isDisposed()) {
			loadObserver.dispose();
		}
		if (updateObserver != null && !updateObserver.isDisposed()) {
			updateObserver.dispose();
		}
	}

	/**
	 * Builds four steps in order, address, delivery, payment and confirmation, each paired with
	 * its own state value, with labels read through LocalizerUtils keys.
	 */
	public final void setupStepProgress() {
		List<StepProgressItem> stepProgressItems = new ArrayList<>();
		stepProgressItems.add(new StepProgressItem(
				LocalizerUtils.getLocalizedString(getContext(), "ecommerce_addressstagetitle"), 1));
		stepProgressItems.add(new StepProgressItem(
				LocalizerUtils.getLocalizedString(getContext(), "ecommerce_deliverystagetitle"), 0));
		stepProgressItems.add(new StepProgressItem(
				LocalizerUtils.getLocalizedString(getContext(), "ecommerce_paymentstagetitle"), -1));
		stepProgressItems.add(new StepProgressItem(
				LocalizerUtils.getLocalizedString(getContext(), "ecommerce_confirmationstagetitle"), -1));
		binding.stepProgressView.setSteps(stepProgressItems)
				.setTextSize(10)
				.setCompletedTextColor(R.color.textmenu)
				.setUncompletedTextColor(R.color.textmenu)
				.setCompletedLineColor(R.color.white)
				.setUncompletedLineColor(R.color.white)
				.setCompletedIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_completed))
				.setIncompleteIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_incomplete))
				.setCurrentIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_current_cart_state));
	}

	public final void loadCart(String cartNumber, String cartToken) {
		loadObserver = createLoadObserver();
		viewModel.fetchCartWithImages(cartNumber, cartToken)
				 .doOnSubscribe(disposable -> showProgress()).doFinally(() -> {
					 hideProgress();
					 binding.contentLayout.setVisibility(View.VISIBLE);
				 })
				 .subscribe(loadObserver);
	}

	/**
	 * Expects at least one shipment: only the first shipment's rates are offered and only its id
	 * is recorded. The item count is the number of line items, so 3 items give "3 " followed by
	 * the localized item title.
	 */
	public final void showCart(ShoppingCart cart) {
		shipments = cart.getShipments();
		binding.itemCountText.setText(
				cart.getLine_items().size() + " " + LocalizerUtils.getLocalizedString(getContext(), "ecommerce_item_title"));
		addShippingRateOptions(cart.getShipments().get(0));
		selectedShipmentId = cart.getShipments().get(0).getId();
	}

	/**
	 * Rows are appended to the group, so a second call adds a second set. The first rate is always
	 * checked, and a rate matching the shipment's selected rate is checked too; with rates A, B
	 * and C and B preselected, A is checked on the first pass and B on the second.
	 */
	public final void addShippingRateOptions(Shipment shipment) {
		for (int i = 0; i < shipment.getShippingRates().size(); i++) {
			LayoutRadiobuttonOptionsBinding radioButtonLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_radiobutton_options,
					binding.deliveryOptionsGroup, false);
			ShippingRate shippingRate = shipment.getShippingRates().get(i);
			radioButtonLayoutBinding.radioButton.setTag(shippingRate.getId());
			radioButtonLayoutBinding.nameText.setText(shippingRate.getName());
			radioButtonLayoutBinding.costText.setText(shippingRate.getDisplayCost());
			((View) radioButtonLayoutBinding.nameText.getParent().getParent()).setOnClickListener(view -> ((RadioButton) view.findViewById(R.id.button)).setChecked(true));
			binding.deliveryOptionsGroup.addView(radioButtonLayoutBinding.getRoot());
			if ((shipment.getSelectedShippingRate() != null && shipment.getSelectedShippingRate().getId() == shippingRate.getId())
					|| i == 0) {
				radioButtonLayoutBinding.radioButton.setChecked(true);
			} else {
				radioButtonLayoutBinding.radioButton.setChecked(false);
			}
		}

	}

	/**
	 * Logs the chosen rate's name for analytics, then sends the shipment update. Progress shows on
	 * subscribe and hides when the request finishes, and DeliveryProceedObserver handles the
	 * outcome.
	 */
	public final void submitShippingRate(int selectedShipmentRateId) {
		// The logged name is the submitted rate's name within the current shipment; it
		// stays empty when no shipment or rate id matches.
		String shipMentRateName = "";
		for (Shipment shipment : shipments) {
			// Only the shipment recorded by showCart is searched; if several rates share the id,
			// the last one's name is kept.
			if (shipment.getId().intValue() == selectedShipmentId) {
				for (ShippingRate rate : shipment.getShippingRates()) {
					if (String.valueOf(rate.getId()).equals(String.valueOf(selectedShipmentRateId))) {
						shipMentRateName = rate.getName();
					}
				}
			}
		}
		AnalyticsEvents.logDeliveryOption(shipMentRateName);
		updateObserver = createUpdateObserver();
		viewModel.setCartShipment(cartNumber, cartToken, buildShipmentRequest(selectedShipmentRateId))
				 .doOnSubscribe(disposable -> showProgress()).doFinally(this::hideProgress)
				 .subscribe(updateObserver);
	}

	/**
	 * Wraps one shipment attribute in the nested request shape: shipment 12 with rate 3 gives a
	 * ShipMentRequest holding a ShipMentAttributeRequest whose list has one ShipmentsAttribute
	 * with id 12 and selected rate 3.
	 */
	public final ShipMentRequest buildShipmentRequest(int selectedShipmentRateId) {
		ShipmentsAttribute shipmentsAttribute = new ShipmentsAttribute();
		shipmentsAttribute.setId(selectedShipmentId);
		shipmentsAttribute.setSelectedShippingRateId(selectedShipmentRateId);

		Logger.logError(TAG, "SelectedShippingId" + selectedShipmentId);
		Logger.logError(TAG, "SelectedShippingRateId" + selectedShipmentRateId);

		List<ShipmentsAttribute> list = new ArrayList<>();
		list.add(shipmentsAttribute);
		ShipMentAttributeRequest shipMentAttributeRequest = new ShipMentAttributeRequest();
		shipMentAttributeRequest.setShipmentsAttributes(list);
		ShipMentRequest shipMentRequest = new ShipMentRequest();
		shipMentRequest.setShipMentAttributeRequest(shipMentAttributeRequest);
		return shipMentRequest;
	}

	/**
	 * Each call returns a fresh observer, because a DisposableSingleObserver can be subscribed
	 * only once.
	 */
	public final DisposableSingleObserver<ShoppingCart> createLoadObserver() {
		return new DeliveryCartObserver(this);
	}

	public final DisposableSingleObserver<ShoppingCart> createUpdateObserver() {
		return new DeliveryProceedObserver(this);
	}

	/**
	 * These static helpers give the observer classes access to navigation, cart rendering and the
	 * binding.
	 */
	public static void proceedToNextFragment(DeliveryOptionsFragment fragment) {
		fragment.navigateToNextFragment();
	}

	public static void updateCartView(DeliveryOptionsFragment fragment, ShoppingCart shoppingCart) {
		fragment.showCart(shoppingCart);
	}

	public static FragmentDeliveryOptionsBinding getBinding(DeliveryOptionsFragment fragment) {
		return fragment.binding;
	}

	/**
	 * Opens OrderSummaryFragment as a dialog in the child fragment manager with the same cart ids.
	 * Any dialog already tagged "order_summary" is removed first, so repeated taps do not stack
	 * dialogs, and the transaction goes on the back stack.
	 */
	public final void showOrderSummary() {
		OrderSummaryFragment orderSummaryFragment = new OrderSummaryFragment();
		Bundle bundle = new Bundle();
		bundle.putString("cart_number", cartNumber);
		bundle.putString("cart_token", cartToken);
		orderSummaryFragment.setArguments(bundle);
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		Fragment prev = getChildFragmentManager()
				.findFragmentByTag("order_summary");
		if (prev != null) {
			transaction.remove(prev);
		}
		transaction.addToBackStack((String) null);
		orderSummaryFragment.show(transaction, "order_summary");
	}

	/**
	 * Hands the same cart number and token to PaymentFragment and attaches it through MainActivity
	 * under the "ecommerce_fragment" tag; it is reached only through proceedToNextFragment from
	 * DeliveryProceedObserver's success.
	 */
	public final void navigateToNextFragment() {
		Bundle bundle = new Bundle();
		bundle.putString("cart_number", cartNumber);
		bundle.putString("cart_token", cartToken);
		Fragment paymentFragment = new PaymentFragment();
		paymentFragment.setArguments(bundle);
		((MainActivity) getActivity()).attachFragmentWithTag(paymentFragment, "ecommerce_fragment");
	}

	public final void showProgress() {
		binding.progressLayout.progressBar.setVisibility(View.VISIBLE);
	}

	public final void hideProgress() {
		binding.progressLayout.progressBar.setVisibility(View.GONE);
	}
}
