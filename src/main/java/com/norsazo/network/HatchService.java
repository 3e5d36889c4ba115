package com.norsazo.network;

import com.norsazo.model.hatchmodel.HatchResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retailer look-up: which online retailers sell a part number, with price and stock.
 */
public interface HatchService {

    @GET("api/retailers")
    Observable<HatchResponse> getAffiliateHatch(@Query("token") String token, @Query("region") String region,
                                                @Query("mpn") String partNumber, @Query("locale") String locale);
}
