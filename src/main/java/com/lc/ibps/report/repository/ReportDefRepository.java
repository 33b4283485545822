/*
 * Repository for IBPS_REPORT_DEF that also holds the field and params repositories and the
 * report.path setting. ReportDef uses these for cascading deletes and folder scanning. loadCascade
 * reads a definition with its children.
 */
package com.lc.ibps.report.repository;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

import com.lc.ibps.report.domain.ReportDef;
import com.lc.ibps.report.persistence.entity.ReportDefPo;

import lombok.Getter;

/**
 * <pre> 
 * 描述：【报表定义】仓库
 * </pre>
 */
@Getter
@Repository
public class ReportDefRepository extends AbstractRepository<ReportDefPo, ReportDef> {
	@Resource
	private ReportFieldRepository reportFieldRepository;
	@Resource
	private ReportParamsRepository reportParamsRepository;
	/**
	 * Base folder for report files; ReportDef resolves report types against it.
	 */
	@Value("${report.path}")
	private String reportPath;

	public ReportDefRepository() {
		super(ReportDefPo.class, "IBPS_REPORT_DEF");
	}

	@Override
	public ReportDef newInstance(ReportDefPo po) {
		return new ReportDef(this, po);
	}

	/** 报表定义及其该报表类型的字段和全部参数 */
	public ReportDefPo loadCascade(String id, String reportType) {
		ReportDefPo po = get(id);
		if (po != null) {
			// Fields are narrowed to the given report type, while params are loaded for every
			// type; both lists stay unset when the definition is absent, and null is returned.
			po.setReportFieldPoList(reportFieldRepository.findBy("DEF_ID_ = ? AND REPORT_TYPE_ = ?", id, reportType));
			po.setReportParamsPoList(reportParamsRepository.findBy("DEF_ID_ = ?", id));
		}
		return po;
	}
}
