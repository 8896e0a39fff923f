/*
 * Shows a FundosInvestimentos object as a 12-row by 8-column table, with one row per month from
 * January to December. Column 0 holds the row label from getRotuloLinha. Columns 1 to 7 hand out
 * the month's own Informacao objects, so editing a cell writes straight into the business object.
 * Columns 2 to 6 are read-only, except column 2 in January.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gui.ModeloDados;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.MesFundosInvestimentos;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class FundosInvestimentosMensalTableModel extends ModeloDados {

	private FundosInvestimentos fundos;

	public FundosInvestimentosMensalTableModel(FundosInvestimentos fundos) {
		super(fundos);
		this.fundos = fundos;
	}

	@Override
	public final int getColumnCount() {return 8;}
	
	@Override
	public final int getRowCount() {return 12;}

	@Override
	public final Object getValueAt(int row, int column) {
		if (column == 0)
			return getRotuloLinha(row);
		else
			return getInformacaoCelula(row, column);
	}

	@Override
	public final String getColumnName(int column) {
		switch (column) {
			case 0: return "<html><center>Mês</center></html>";
		    case 1: return "<html><center>Resultado<br>líquido<br>do mês</center></html>";
		    case 2: return "<html><center>Resultado<br>negativo<br>até o mês<br>anterior</center></html>";
		    case 3: return "<html><center>Base de cálculo<br>do imposto</center></html>";
		    case 4: return "<html><center>Prejuízo a<br>compensar</center></html>";
		    case 5: return "<html><center>Alíquota do<br>imposto</center></html>";
		    case 6: return "<html><center>Imposto devido</center></html>";
		    case 7: return "<html><center>Imposto pago</center></html>";
		}
		
		return "";
	}

	@Override
	public final Informacao getInformacaoCelula(int row, int column) {
		
		MesFundosInvestimentos mes;
		
		
		// Rows 0 to 11 pick the month getter. Any other row returns null before the column switch
		// runs, so mes is never read unassigned.
		switch (row) {
			case  0: mes = fundos.getJan(); break;
			case  1: mes = fundos.getFev(); break;
			case  2: mes = fundos.getMar(); break;
			case  3: mes = fundos.getAbr(); break;
			case  4: mes = fundos.getMai(); break;
			case  5: mes = fundos.getJun(); break;
			case  6: mes = fundos.getJul(); break;
			case  7: mes = fundos.getAgo(); break;
			case  8: mes = fundos.getSet(); break;
			case  9: mes = fundos.getOut(); break;
			case 10: mes = fundos.getNov(); break;
			case 11: mes = fundos.getDez(); break;
			default: return null;
		}

		// Column 0 and columns above 7 fall through to null. getValueAt handles column 0 itself
		// and never calls this method for it.
		switch (column) {
			case 1: return mes.getResultLiquidoMes();
			case 2: return mes.getResultNegativoAnterior();
			case 3: return mes.getBaseCalcImposto();
			case 4: return mes.getPrejuizoCompensar();
			case 5: return mes.getAliquotaImposto();	 
			case 6: return mes.getImpostoDevido(); 
			case 7: return mes.getImpostoPago();
		}

		return null;
	}

	/**
	 * Worked cases: (row 0, column 2) is editable, (row 3, column 2) is not, and columns 0, 1 and
	 * 7 return true for every row.
	 */
	@Override
	public final boolean isCellEditable(int row, int column) {
		// colunas calculadas; o resultado negativo anterior só é editável em janeiro
		if ( (column > 1 && column < 7) && !(column == 2 && row == 0) ) return false;
		return true;
	}

	@Override
	public final void setValueAt(Object aValue, int row, int column) {
		// The editor's value is cast to String and stored in the same Informacao that getValueAt
		// returned, so the month field changes with no copy step.
		Informacao info = getInformacaoCelula(row, column);
		info.setConteudo((String) aValue);
	}

	@Override
	public final ObjetoNegocio getObjetoNegocio() {
		return fundos;
	}

	@Override
	public final void setObjetoNegocio(ObjetoNegocio o) {
		// The argument must be a FundosInvestimentos, or the cast throws ClassCastException.
		// JEditValor observers are detached from the old object before the swap.
		// fireTableDataChanged then makes the table re-read all 12 rows.
		FundosInvestimentos f = (FundosInvestimentos) o;
		if (fundos != null) { fundos.removeObservadores(new Class[] { JEditValor.class}); }
		fundos = f;
		this.fireTableDataChanged();
	}

}
