/*
 * Serves report definitions through five operations: paged query, single load, batch delete, save,
 * and system report initialization. Each method wraps one repository or domain call in an
 * APIResult. Reads go straight to ReportDefRepository and return persistence objects. Writes go
 * through a ReportDef domain object from the repository's newInstance, which is empty for delete
 * and init and wraps the posted data for save. Every method catches any Exception and passes it to
 * setExceptionResult with the ERROR_REPORT code and text, so failures come back inside the result
 * instead of being thrown.
 */
package com.lc.ibps.report.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.provider.GenericProvider;
import com.lc.ibps.report.api.IReportDefService;
import com.lc.ibps.report.builder.ReportDefBuilder;
import com.lc.ibps.report.domain.ReportDef;
import com.lc.ibps.report.persistence.entity.ReportDefPo;
import com.lc.ibps.report.repository.ReportDefRepository;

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
 * 描述：【报表定义】服务实现
 * </pre>
 */
@Api(tags = "报表定义管理",value="报表定义管理")
@Service
public class ReportDefProvider extends GenericProvider implements IReportDefService{
	/**
	 * Injected repository shared by all operations; the provider keeps no other state between
	 * calls.
	 */
	@Resource
	private ReportDefRepository reportDefRepository;

	@ApiOperation(value = "【报表定义】列表", notes = "【报表定义】列表(分页条件查询)数据")
	@Override
	public APIResult<APIPageList<ReportDefPo>> query(@ApiParam(name = "request", value = "传入查询请求json字符串", required = true) @RequestBody(required = true) APIRequest request) {
		APIResult<APIPageList<ReportDefPo>> result = new APIResult<APIPageList<ReportDefPo>>();
		try {
			// The inherited helper builds the filter from the request, and the repository list is
			// then wrapped into a page; no report-type condition is added here, unlike the field
			// query.
			QueryFilter queryFilter = this.getQueryFilter(request);
			List<ReportDefPo> reportDefPoList = this.reportDefRepository.query(queryFilter);
			APIPageList<ReportDefPo> apiPageList = this.getAPIPageList(reportDefPoList);
			result.setData(apiPageList);
		} catch (Exception e) {
			// Any failure in filter building, querying or paging ends here, leaving data unset on
			// the returned result.
			this.setExceptionResult(result, StateEnum.ERROR_REPORT.getCode(), StateEnum.ERROR_REPORT.getText(), e);
		}
		return result;
	}

    @ApiOperation(value = "【报表定义】明细", notes = "【报表定义】明细")
    @Override
    public APIResult<ReportDefPo> get(@ApiParam(name="id",value = "查询id",required=true)
            @RequestParam(name="id",required=true) String id,
            @ApiParam(name="reportType",value = "报表类型",required=false, defaultValue = "raqsoft")
            @RequestParam(name="reportType",required=false, defaultValue = "raqsoft") String reportType){
		APIResult<ReportDefPo> result=new APIResult<ReportDefPo>();
		try {
			// loadCascade is given both the id and the report type, which is "raqsoft" when the
			// caller omits it.
			ReportDefPo reportDefPo=this.reportDefRepository.loadCascade(id, reportType);
			//组装数据
			ReportDefBuilder.build(reportDefPo);
			// The instance passed to ReportDefBuilder.build is the one returned, and its return
			// value is ignored, so only changes build makes on that object reach the caller.
			result.setData(reportDefPo);
		} catch (Exception e) {
			this.setExceptionResult(result, StateEnum.ERROR_REPORT.getCode(), StateEnum.ERROR_REPORT.getText(), e);
		}
		return result;
    }

	@ApiOperation(value = "批量删除【报表定义】", notes = "批量删除【报表定义】")
    @Override
    public APIResult<Void> remove(@ApiParam(name="ids",value = "查询id",required=true)
            @RequestParam(name="ids",required=true)String[] ids){
		APIResult<Void> result=new APIResult<Void>();
		try {
			// An empty domain instance is enough here because the ids to delete are passed
			// explicitly to deleteByIds.
			ReportDef reportDef = this.reportDefRepository.newInstance();
			reportDef.deleteByIds(ids);
			// The success message is set only when deleteByIds returns without throwing.
			result.setMessage("删除报表定义成功");
		} catch (Exception e) {
			this.setExceptionResult(result, StateEnum.ERROR_REPORT.getCode(), StateEnum.ERROR_REPORT.getText(), e);
		}
		return result;
    }

	@ApiOperation(value = "保存【报表定义】", notes = "保存【报表定义】")
	@Override
	public APIResult<Void> save(@ApiParam(name = "reportDefPo", value = "保存的数据", required = true)@RequestBody(required = true) ReportDefPo reportDefPo) {
		APIResult<Void> result=new APIResult<Void>();
		try {
			// The posted data is bound into a domain object first, because save is called on the
			// domain object and not on the repository.
			ReportDef reportDef = this.reportDefRepository.newInstance(reportDefPo);
			reportDef.save();
			result.setMessage("保存报表定义成功");
		} catch (Exception e) {
			this.setExceptionResult(result, StateEnum.ERROR_REPORT.getCode(), StateEnum.ERROR_REPORT.getText(), e);
		}
		return result;
	}
	
	@ApiOperation(value = "初始化报表", notes = "初始化报表")
    @Override
    public APIResult<Void> initSysReport(@ApiParam(name="reportType",value = "报表类型",required=false, defaultValue = "raqsoft")
    		@RequestParam(name="reportType",required=false, defaultValue = "raqsoft") String reportType){
		APIResult<Void> result=new APIResult<Void>();
		try {
			ReportDef reportDef = this.reportDefRepository.newInstance();
			// The first argument is fixed at "-1" for every call; only reportType varies with the
			// request.
			reportDef.initSysReport("-1", reportType);
			result.setMessage("初始化系统报表成功");
		} catch (Exception e) {
			this.setExceptionResult(result, StateEnum.ERROR_REPORT.getCode(), StateEnum.ERROR_REPORT.getText(), e);
		}
		return result;
    }
}
