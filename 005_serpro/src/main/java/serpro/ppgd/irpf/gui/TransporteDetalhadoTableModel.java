/*
 * Maps a ColecaoItemQuadroTransporteDetalhado onto five columns. Every row except the last reads
 * one item from the collection's list by index, and the last row shows totalLabel and the
 * collection totals.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.negocio.Informacao;

/**
 * Tabela do quadro detalhado de transporte.
 * <br>Essa tabela espera receber uma instância de ColecaoItemQuadroTransporteDetalhado
 * contendo os itens para exibição na tabela.
 *
 */
@SuppressWarnings("serial")
public final class TransporteDetalhadoTableModel extends ColecaoTableModel {

	public TransporteDetalhadoTableModel(
	        	ColecaoItemQuadroTransporteDetalhado transporteDetalhado) {
	    super(transporteDetalhado);
	}

	
    @Override
	public final int getColumnCount() {
        return 5;
    }

    
    @Override
	public final String getColumnName(int coluna) {
        // Columns outside 0 to 4 get an empty name.
        String nome = "";
        switch(coluna) {
          case 0:
            nome = "Beneficiário";
            break;
          case 1:
            nome = "CPF";
            break;
          case 2:
            nome = "CNPJ";
            break;
          case 3:
            nome = "Fonte pagadora";
            break;
          case 4:
            nome = "Valor";
            break;
        }
        return nome;
    }
    
    
    @Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
        // With getRowCount() at 4, rows 0 to 2 read list items 0 to 2 and row 3 is the totals row.
        if(linha < getRowCount() - 1) {
            ItemQuadroTransporteDetalhado item = (ItemQuadroTransporteDetalhado)
                ((ColecaoItemQuadroTransporteDetalhado)getObjetoNegocio()).
                	recuperarLista().get(linha);
            switch(coluna) {
              case 0:
                  return item.getTipo();
              case 1:
                  return item.getCpfBeneficiario();
              case 2:
                  return item.getCnpjEmpresa();
              case 3:
                  return item.getNomeFonte();
              case 4:
                  return item.getValor();
              default:
            }
        }
        else {
            // a última linha é a dos totais
            ColecaoItemQuadroTransporteDetalhado totalizador =
                (ColecaoItemQuadroTransporteDetalhado) getObjetoNegocio();
            switch(coluna) {
            	case 0:
            		// Only the label and value columns are filled on the totals row; columns 1 to
            		// 3 fall through to null.
            		return totalLabel;
            	case 4:
            		return totalizador.getTotais();
            }
        }
        // Also reached for a column outside 0 to 4 on an item row.
        return null;
    }
}
