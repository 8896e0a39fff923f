/*
 * Abstract base for table models that show capital-gain items in five columns. getInformacao takes
 * the item at the row index from the collection's list and returns its number, description, CPF, a
 * combined period text or the declarant's country name.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital;

import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCap;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Model abstrato para a tabela de lista de bens
 * para o caso de alienação de bens e direitos.
 * 
 */
public abstract class DadosGCapTableModel extends ColecaoTableModel {

	public DadosGCapTableModel(ObjetoNegocio objetoNegocio) {
		super(objetoNegocio);
	}

	@Override
	public int getColumnCount() {
		return 5;
	}

	@Override
	public final Informacao getInformacao(int linha, int coluna) {
		
		Colecao colecao = (Colecao) getColecao();
        ItemDadosGCap dadosGCap = (ItemDadosGCap) colecao.recuperarLista().get(linha);

        Alfa datas;

        switch (coluna) {
        	case 0: return dadosGCap.getNumeroItem();	
        	case 1: return dadosGCap.getDescricao();	
        	case 2: return dadosGCap.getCpf();
        	case 3:
        		// Builds a new Alfa on every call, joining the two formatted dates with " - ". A
        		// start shown as A and an end shown as B give "A - B", and editing that Alfa does
        		// not touch either date.
        		datas = new Alfa();
        		datas.setConteudo(dadosGCap.getDataInicioPermanencia().getConteudoFormatado() + " - " + dadosGCap.getDataFimPermanencia().getConteudoFormatado());
        		return datas;
        	case 4: return dadosGCap.getNomePaisDeclarante();
        	default:
        		break;
        }
	
        return null;
	    
	}

}
