/*
 * Parses one response string into beanClass with Gson and sends the outcome through the owning
 * HttpExecutor. A parse exception becomes a failure carrying its message. A BaseBean whose
 * isSuccess is false becomes a failure carrying its state_desc. Any other parsed object is
 * delivered as a result.
 */
package com.calvinor.dm.libs.http2;

import com.google.gson.Gson;
import com.calvinor.dm.libs.bean.BaseBean;
import com.calvinor.dm.libs.utils.common.LogUtils;

class JsonParseTask implements Runnable {

	final CacheResponseListener owner;

	private final RequestParams request;

	private final String response;

	private final Class beanClass;

	private final RequestManager.RequestCallback callback;

	private final boolean shouldCache;

	JsonParseTask(CacheResponseListener owner, RequestParams request, String response, Class beanClass,
			RequestManager.RequestCallback callback, boolean shouldCache) {
		super();
		this.owner = owner;
		this.request = request;
		this.response = response;
		this.beanClass = beanClass;
		this.callback = callback;
		this.shouldCache = shouldCache;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {
		// Logs the interface description, the parameters and the raw response before parsing.
		LogUtils.log("返回结果,接口名: " + request.describe() + "\n参数: " + request.getParam() + "\n结果: "
				+ response);
		Object bean;
		try {
			bean = new Gson().fromJson(response, beanClass);
		} catch (Exception e) {
			owner.owner.deliverFailure(callback, request,
					"未知错误：" + e.getMessage());
			return;
		}
		// Non-BaseBean types, and a null bean (Gson returns null for empty input), count as
		// success and are never cached.
		if (bean instanceof BaseBean) {
			BaseBean resultBean = (BaseBean) bean;
			if (resultBean.isSuccess()) {
				// 成功的回调
				owner.owner.deliverResult(callback, bean);
				// The raw response is cached only after a successful BaseBean result, and only
				// when shouldCache is set.
				if (shouldCache) {
					HttpExecutor.mainHandler.post(new CacheWriteTask(this, request, response));
				}
			} else {
				owner.owner.deliverFailure(callback, request, resultBean.state_desc);
			}
		} else {
			// 自定义result的bean的回调
			owner.owner.deliverResult(callback, bean);
		}
	}


}
