/*
 * Builds installment due dates one month apart from a start date, moving any weekend date to the
 * next Monday. gerarDatas sets both calendar fields to the start date. For days after the 28th it
 * counts each date from the start; otherwise it advances one calendar step by step. Each date
 * passes through defineDiaUtil and is appended to listaDatas, so repeated calls on one instance
 * keep adding to the same list.
 */
package main;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataUtil 
{
	private Calendar primeiraParcela = Calendar.getInstance();
	private Calendar parcelaPrevisao = Calendar.getInstance();
	private List<Date> listaDatas = new ArrayList<Date>();

	public DataUtil()
	{
		
	}
	
	public DataUtil(Calendar primeiraParcela, Calendar parcelaPrevisao, List<Date> listaDatas) 
	{
		this.primeiraParcela = primeiraParcela;
		this.parcelaPrevisao = parcelaPrevisao;
		this.listaDatas = listaDatas;
	}

	/**
	 * When primeiraParcelaAvista is true the first date is the start date itself; otherwise it
	 * falls one month later. A qtdeParcelas of zero or less adds nothing.
	 */
	public List<Date> gerarDatas(Date dataPrimeiraParcela, int qtdeParcelas, boolean primeiraParcelaAvista)
	{
		primeiraParcela.setTime(dataPrimeiraParcela);
		parcelaPrevisao.setTime(dataPrimeiraParcela);

		// Days after the 28th don't exist in every month, so each date is counted from the first one
		if (primeiraParcela.get(Calendar.DAY_OF_MONTH)  > 28)
		{
			// For 30/12/2013 paid upfront, installment 3 is the start plus 2 months, which
			// Calendar trims to 28/02/2014, yet installment 4 returns to 30/03/2014.
			for (int i = 1; i <= qtdeParcelas; i++)
			{
				if(i <= 1)
				{
					if(i == 1 && primeiraParcelaAvista == false)
						listaDatas.add(defineDiaUtil(defineDiaMesMenor29(primeiraParcela.getTime(), i)));
					else
						listaDatas.add(defineDiaUtil(parcelaPrevisao.getTime()));
				}
				else if(i > 1)
					listaDatas.add(defineDiaUtil(defineDiaMesMenor29(primeiraParcela.getTime(), (primeiraParcelaAvista?i-1:i))));
			}
		}
		else
		{
			for (int i = 1; i <= qtdeParcelas; i++) 
			{
				// Chaining is sound here because days up to 28 exist in every month: 15/01 gives
				// 15/02, then 15/03.
				if(i > 1 || (i == 1 && primeiraParcelaAvista == false))
					parcelaPrevisao.add(Calendar.MONTH, 1);
				listaDatas.add(defineDiaUtil(parcelaPrevisao.getTime()));
			}
		}
		
		return listaDatas;
	}
	
	// Moves a date that falls on a weekend to the following Monday
	private Date defineDiaUtil(Date dataParcela)
	{
		Calendar parcelaDiaUtil = Calendar.getInstance();
		parcelaDiaUtil.setTime(dataParcela);
		
		if(parcelaDiaUtil.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
		{
			parcelaDiaUtil.setTimeInMillis(dataParcela.getTime());
			parcelaDiaUtil.add(Calendar.DAY_OF_MONTH, + 1);
		}
		// A Sunday already moved to Monday fails this check, so at most one shift applies.
		if (parcelaDiaUtil.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
		{
			parcelaDiaUtil.setTimeInMillis(dataParcela.getTime());
			parcelaDiaUtil.add(Calendar.DAY_OF_MONTH, + 2);
		}
		
		return parcelaDiaUtil.getTime();
	}

	/**
	 * Calendar trims the day to the target month's length.
	 */
	private Date defineDiaMesMenor29(Date dataPrimeiraParcela, int parcela)
	{
		Calendar dtParcela = Calendar.getInstance();
		dtParcela.setTime(dataPrimeiraParcela);
		dtParcela.add(Calendar.MONTH, + parcela);
		
		return dtParcela.getTime();
	}

	public Calendar getPrimeiraParcela() {
		return primeiraParcela;
	}

	public void setPrimeiraParcela(Calendar primeiraParcela) {
		this.primeiraParcela = primeiraParcela;
	}

	public Calendar getParcelaPrevisao() {
		return parcelaPrevisao;
	}

	public void setParcelaPrevisao(Calendar parcelaPrevisao) {
		this.parcelaPrevisao = parcelaPrevisao;
	}

	public List<Date> getListaDatas() {
		return listaDatas;
	}

	public void setListaDatas(List<Date> listaDatas) {
		this.listaDatas = listaDatas;
	}
	
}
