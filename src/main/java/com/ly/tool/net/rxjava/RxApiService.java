/*
 * Declares the user-features call as an Observable of the response, so callers subscribe instead
 * of blocking.
 */
package com.ly.tool.net.rxjava;

import com.ly.tool.net.BaseDto;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.common.vo.UserFeatureVO;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's calls as Observables, for RetrofitUtils.request.
 */
public interface RxApiService {
    @POST("xly/webcloud/user/userFeatures")
    Observable<DataResponse<List<UserFeatureVO>>> userFeatures(@Body BaseDto dto);
}
