package com.teltenex.thinkingWalker.education.model.http.api;

/**
 * The payment service. RetrofitHelper holds it but calls nothing on it, so it declares no
 * endpoint.
 */
public interface ZhifuApi {
}
