/*
 * Keeps the ParcelaApuracaoReais rows and works out whether an adjustment applies from the parcel
 * marked as the last one.
 */
package serpro.ppgd.irpf.moedaestrangeira.rendreais;

import java.util.Date;
import java.util.Iterator;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Logico;

public class ColecaoParcelaApuracaoReais extends Colecao{
    
    public ColecaoParcelaApuracaoReais(){
       super(ParcelaApuracaoReais.class.getName());
    }
    
    public Date getDataUltimaParcela(){
    	Iterator ite = recuperarLista().iterator();
    	ParcelaApuracaoReais pa;
    	// Scans the rows in list order and stops at the first row whose ultimaParcela shows SIM.
    	// An empty list, or one with no SIM row, gives null.
    	while(ite.hasNext()){
    		pa = (ParcelaApuracaoReais) ite.next();
    		if(pa.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM)){
    			return pa.getDataRecebimentoParcela().asDate();
    		}
    	}
    	return null;
    }
    /**
     * True only when getDataUltimaParcela finds a date.
     */
    public boolean isComAjuste(){
    	return ((getDataUltimaParcela()!=null)?true:false);
    	
    }
    
}
