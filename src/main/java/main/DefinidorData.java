/*
 * Prints the sixteen dates DataUtil generates for a first installment on 30/12/2013 paid upfront.
 */
package main;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DefinidorData {

	public static void main(String[] args) 
	{
		try
		{
			Date dataPrimeiraParcela = new SimpleDateFormat("dd/MM/yyyy").parse("30/12/2013");
			List<Date> datas = new DataUtil().gerarDatas(dataPrimeiraParcela, 16, true);
			
			// indexOf finds the first equal date, and adding one gives numbering from one.
			for (Date dataParcela : datas)
				System.out.println(new StringBuilder().append(datas.indexOf(dataParcela)+1).append(" = ").append(new SimpleDateFormat("dd/MM/yyyy").format(dataParcela)));
			
		}catch (ParseException e){
			e.printStackTrace();
		}
	}
}
