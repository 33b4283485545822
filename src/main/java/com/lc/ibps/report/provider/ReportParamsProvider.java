/*
 * Serves report parameters with the same four operations as the field provider: a paged query, a
 * single load, batch delete and save. Each call goes to ReportParamsRepository or a ReportParams
 * domain object. Unlike the field query, the list query adds no conditions of its own beyond what
 * the request carries. Every failure is caught and reported with the ERROR_REPORT code and text
 * inside the returned APIResult.
 */
package com.lc.ibps.report.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.provider.GenericProvider;
import com.lc.ibps.report.api.IReportParamsService;
import com.lc.ibps.report.domain.ReportParams;
import com.lc.ibps.report.persistence.entity.ReportParamsPo;
import com.lc.ibps.report.repository.ReportParamsRepository;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <pre> 
 * 描述：【报表参数】服务实现
 * </pre>
 */
@Api(tags = "报表参数管理",value="报表参数管理")
@Service
public class ReportParamsProvider extends GenericProvider implements IReportParamsService{
	/**
	 * Injected repository serving both the read operations and the creation of domain objects for
	 * writes.
	 */
	@Resource
	private ReportParamsRepository reportParamsRepository;

	@ApiOperation(value = "【报表参数】列表", notes = "【报表参数】列表(分页条件查询)数据")
	@Override
	public APIResult<APIPageList<ReportParamsPo>> query(@ApiParam(name = "request", value = "传入查询请求json字符串", required = true) @RequestBody(required = true) APIRequest request) {
		APIResult<APIPageList<ReportParamsPo>> result = new APIResult<APIPageList<ReportParamsPo>>();
		try {
			// The filter comes entirely from the request through the inherited helper, so callers
			// must supply any narrowing conditions themselves.
			QueryFilter queryFilter = this.getQueryFilter(request);
			List<ReportParamsPo> reportParamsPoList = this.reportParamsRepository.query(queryFilter);
			APIPageList<ReportParamsPo> apiPageList = this.getAPIPageList(reportParamsPoList);
			result.setData(apiPageList);
		} catch (Exception e) {
			this.setExceptionResult(result, StateEnum.ERROR_REPORT.getCode(), StateEnum.ERROR_REPORT.getText(), e);
		}
		return result;
	}

    @ApiOperation(value = "【报表参数】明细", notes = "【报表参数】明细")
    @Override
    public APIResult<ReportParamsPo> get(@ApiParam(name="id",value = "查询id",required=true)
            @RequestParam(name="id",required=true) String id){
		APIResult<ReportParamsPo> result=new APIResult<ReportParamsPo>();
		try {
			// The parameter is returned as the repository's get yields it, without a builder step.
			ReportParamsPo reportParams=this.reportParamsRepository.get(id);
			result.setData(reportParams);
		} catch (Exception e) {
			this.setExceptionResult(result, StateEnum.ERROR_REPORT.getCode(), StateEnum.ERROR_REPORT.getText(), e);
		}
		return result;
    }

	@ApiOperation(value = "批量删除【报表参数】", notes = "批量删除【报表参数】")
    @Override
    public APIResult<Void> remove(@ApiParam(name="ids",value = "查询id",required=true)
            @RequestParam(name="ids",required=true)String[] ids){
		APIResult<Void> result=new APIResult<Void>();
		try {
			// An empty domain object is created only to run deleteByIds on the given ids.
			ReportParams reportParams = this.reportParamsRepository.newInstance();
			reportParams.deleteByIds(ids);
			result.setMessage("删除报表参数成功");
		} catch (Exception e) {
			this.setExceptionResult(result, StateEnum.ERROR_REPORT.getCode(), StateEnum.ERROR_REPORT.getText(), e);
		}
		return result;
    }

	@ApiOperation(value = "保存【报表参数】", notes = "保存【报表参数】")
	@Override
	public APIResult<Void> save(@ApiParam(name = "reportParamsPo", value = "保存的数据", required = true)@RequestBody(required = true) ReportParamsPo reportParamsPo) {
		APIResult<Void> result=new APIResult<Void>();
		try {
			// The posted data is wrapped before save, so persistence goes through the domain
			// object rather than the repository directly.
			ReportParams reportParams = this.reportParamsRepository.newInstance(reportParamsPo);
			reportParams.save();
			result.setMessage("保存报表参数成功");
		} catch (Exception e) {
			// Any exception from binding or saving is turned into the report error result, and the
			// success message is then never set.
			this.setExceptionResult(result, StateEnum.ERROR_REPORT.getCode(), StateEnum.ERROR_REPORT.getText(), e);
		}
		return result;
	}
}
