/*
 * Lists a ColecaoPSocietarias through the ModeloBensImoveis base, showing each item's
 * getNumeroItem, getNomeSociedade and getCpf values. Row i is element i of the collection's list,
 * which is read afresh on every call.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ColecaoPSocietarias;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.ganhosdecapital.ModeloBensImoveis;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

public final class PSocietariasTableModel extends ModeloBensImoveis {
	
	public PSocietariasTableModel(ColecaoPSocietarias colcoesocietarias) {
		super(colcoesocietarias);
	}
	
    @Override
    public final Informacao getInformacaoAt(int i, int j) {
    	Colecao colecao = (Colecao)super.getBusinessObject();
    	ItemDadosPSocietarias itempsocietarias = (ItemDadosPSocietarias)colecao.recuperarLista().get(i);
        // Columns outside 0 to 2 give null.
        switch (j) {
	        case 0: 
	        	return itempsocietarias.getNumeroItem();
	        
	        case 1: 
	        	return itempsocietarias.getNomeSociedade();
	        
	        case 2: 
	            return itempsocietarias.getCpf();
        }
        return null;
    }

	@Override
	public final String getColumnName(int i) {
        // Unknown indices give an empty title, not the null that the other models here return.
        switch (i) {
	        case 0: 
	            return "Item";
	        
	        case 1: 
	            return "Rela\347\343o de participa\347\365es societ\341rias alienadas";
	        
	        case 2: 
	            return "CPF";        
        }
        return "";
	}
}
