/*
 * Checks the due dates that DataUtil.gerarDatas builds from a start date, an installment count and
 * a flag for a first payment in cash. Each date it returns is formatted as dd/MM/yyyy so that
 * whole lists can be compared as strings. The last test reuses one DataUtil across calls to show
 * that earlier results stay in later lists.
 */
package main;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class DataUtilTest
{
	private static final SimpleDateFormat FORMATO = new SimpleDateFormat("dd/MM/yyyy");

	/**
	 * Parses the start string, calls gerarDatas once and returns every date it yields as a
	 * formatted string, in iteration order.
	 */
	private static List<String> gerar(DataUtil dataUtil, String data, int qtdeParcelas, boolean primeiraParcelaAvista) throws ParseException
	{
		List<String> datas = new ArrayList<String>();
		for (Date dataParcela : dataUtil.gerarDatas(FORMATO.parse(data), qtdeParcelas, primeiraParcelaAvista))
			datas.add(FORMATO.format(dataParcela));
		return datas;
	}

	@Test
	public void diaAte28EncadeiaUmMesAposOAnterior() throws ParseException
	{
		// 15/02 and 15/03/2014 are Saturdays: moved to Monday, while the next month still counts from the 15th
		assertEquals(Arrays.asList("17/02/2014", "17/03/2014", "15/04/2014"), gerar(new DataUtil(), "15/01/2014", 3, false));
	}

	@Test
	public void diaApos28ContaDaPrimeiraEAjustaFevereiro() throws ParseException
	{
		// Starting on the 31st, February 2014 is clamped to 28, while March goes back to 31
		// instead of staying at 28.
		assertEquals(Arrays.asList("31/01/2014", "28/02/2014", "31/03/2014"), gerar(new DataUtil(), "31/12/2013", 3, false));
	}

	@Test
	public void sabadoEDomingoPassamParaSegunda() throws ParseException
	{
		// With the flag true and a count of 1, the only date is the start day itself, moved from
		// Saturday or Sunday to Monday.
		assertEquals(Arrays.asList("03/03/2014"), gerar(new DataUtil(), "01/03/2014", 1, true));
		assertEquals(Arrays.asList("03/03/2014"), gerar(new DataUtil(), "02/03/2014", 1, true));
	}

	@Test
	public void chamadasAcumulamNaMesmaLista() throws ParseException
	{
		DataUtil dataUtil = new DataUtil();
		dataUtil.gerarDatas(FORMATO.parse("10/01/2014"), 2, true);

		// A count of zero adds nothing, so only the two dates from the first call remain.
		assertEquals(Arrays.asList("10/01/2014", "10/02/2014"), gerar(dataUtil, "10/03/2014", 0, true));
		assertEquals(Arrays.asList("10/01/2014", "10/02/2014", "10/04/2014"), gerar(dataUtil, "10/03/2014", 1, false));
	}
}
