/*
 * Serves report fields with the same pattern as report definitions: a paged query, a single load,
 * batch delete and save. Each result is wrapped in an APIResult, and exceptions are routed to
 * setExceptionResult with the ERROR_REPORT code. The query alone adds its own condition: when the
 * request carries a non-empty reportType, only fields whose REPORT_TYPE_ column equals it are
 * listed. Single loads use the repository's plain get, with no cascade and no builder step.
 */
package com.lc.ibps.report.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.base.query.QueryOP;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.provider.GenericProvider;
import com.lc.ibps.cloud.utils.RequestUtil;
import com.lc.ibps.report.api.IReportFieldService;
import com.lc.ibps.report.domain.ReportField;
import com.lc.ibps.report.persistence.entity.ReportFieldPo;
import com.lc.ibps.report.repository.ReportFieldRepository;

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
 * 描述：【报表字段】服务实现
 * </pre>
 */
@Api(tags = "报表字段管理",value="报表字段管理")
@Service
public class ReportFieldProvider extends GenericProvider implements IReportFieldService{
	/**
	 * Injected repository used for reads and for creating ReportField domain objects for writes.
	 */
	@Resource
	private ReportFieldRepository reportFieldRepository;

	@ApiOperation(value = "【报表字段】列表", notes = "【报表字段】列表(分页条件查询)数据")
	@Override
	public APIResult<APIPageList<ReportFieldPo>> query(@ApiParam(name = "request", value = "传入查询请求json字符串", required = true) @RequestBody(required = true) APIRequest request) {
		APIResult<APIPageList<ReportFieldPo>> result = new APIResult<APIPageList<ReportFieldPo>>();
		try {
			QueryFilter queryFilter = this.getQueryFilter(request);
			// reportType is read as a separate request value on top of the generic filter. When it
			// is missing or empty, the filter stays as built and fields of all types are returned.
			String reportType = RequestUtil.getString(request, "reportType");
			if(StringUtil.isNotEmpty(reportType)){
				// Must run before the repository query, which consumes the filter. The value is
				// passed as both the value and the real value. For reportType "raqsoft", only rows
				// whose REPORT_TYPE_ equals "raqsoft" match.
				queryFilter.addFilterWithRealValue("REPORT_TYPE_", reportType, reportType, QueryOP.EQUAL);
			}
			List<ReportFieldPo> reportFieldPoList = this.reportFieldRepository.query(queryFilter);
			APIPageList<ReportFieldPo> apiPageList = this.getAPIPageList(reportFieldPoList);
			result.setData(apiPageList);
		} catch (Exception e) {
			// Failures from reading the request, filtering or querying all end here with the
			// report error code.
			this.setExceptionResult(result, StateEnum.ERROR_REPORT.getCode(), StateEnum.ERROR_REPORT.getText(), e);
		}
		return result;
	}

    @ApiOperation(value = "【报表字段】明细", notes = "【报表字段】明细")
    @Override
    public APIResult<ReportFieldPo> get(@ApiParam(name="id",value = "查询id",required=true)
            @RequestParam(name="id",required=true) String id){
		APIResult<ReportFieldPo> result=new APIResult<ReportFieldPo>();
		try {
			// Unlike report definitions, the field is returned exactly as the repository's get
			// yields it, with no further assembly.
			ReportFieldPo reportField=this.reportFieldRepository.get(id);
			result.setData(reportField);
		} catch (Exception e) {
			this.setExceptionResult(result, StateEnum.ERROR_REPORT.getCode(), StateEnum.ERROR_REPORT.getText(), e);
		}
		return result;
    }

	@ApiOperation(value = "批量删除【报表字段】", notes = "批量删除【报表字段】")
    @Override
    public APIResult<Void> remove(@ApiParam(name="ids",value = "查询id",required=true)
            @RequestParam(name="ids",required=true)String[] ids){
		APIResult<Void> result=new APIResult<Void>();
		try {
			// The domain instance starts empty; deleteByIds receives the ids directly.
			ReportField reportField = this.reportFieldRepository.newInstance();
			reportField.deleteByIds(ids);
			result.setMessage("删除报表字段成功");
		} catch (Exception e) {
			this.setExceptionResult(result, StateEnum.ERROR_REPORT.getCode(), StateEnum.ERROR_REPORT.getText(), e);
		}
		return result;
    }

	@ApiOperation(value = "保存【报表字段】", notes = "保存【报表字段】")
	@Override
	public APIResult<Void> save(@ApiParam(name = "reportFieldPo", value = "保存的数据", required = true)@RequestBody(required = true) ReportFieldPo reportFieldPo) {
		APIResult<Void> result=new APIResult<Void>();
		try {
			// save runs on a domain object that wraps the posted field data.
			ReportField reportField = this.reportFieldRepository.newInstance(reportFieldPo);
			reportField.save();
			// Reached only when save completes without throwing.
			result.setMessage("保存报表字段成功");
		} catch (Exception e) {
			this.setExceptionResult(result, StateEnum.ERROR_REPORT.getCode(), StateEnum.ERROR_REPORT.getText(), e);
		}
		return result;
	}
}
