/*
 * Table model listing fund-investment entries for dependents in three columns: the base column
 * from ColecaoTableModel, the CPF and the dependent's name. getInformacao takes the row's
 * ItemFundosInvestimentosDependente from the collection given to the constructor. For the name
 * column it matches the item's CPF against the declaration's Dependentes list from IRPFFacade,
 * read again on every call.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.util.Iterator;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dependentes.Dependentes;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Informacao;

public final class FundosDependentesTableModel extends ColecaoTableModel {
    public FundosDependentesTableModel(ColecaoFundosInvestimentosDependente colecao) {
        super(colecao);
    }
    
    @Override
    public final int getColumnCount() {
        return 3;
    }
    
    @Override
    public final String getColumnName(int coluna) {
        switch(coluna) {
            case 0:
                return super.getColumnName(coluna);
            case 1:
                return "CPF";
            case 2:
                return "Nome";
            default:
                return "";
        }
    }
    
    @Override
    public final Informacao getInformacao(int linha, int coluna) {
        ColecaoFundosInvestimentosDependente colecao = (ColecaoFundosInvestimentosDependente)this.getColecao();
        // Row index maps straight onto the collection list's order; no sorting or filtering is
        // applied here.
        ItemFundosInvestimentosDependente item = (ItemFundosInvestimentosDependente)colecao.recuperarLista().get(linha);
        switch(coluna) {
            case 0:
                return super.getInformacao(linha, coluna);
            case 1:
                // An item whose unformatted CPF text is exactly "1" gives null for this cell
                // instead of the CPF object.
                if(item.getCpf().naoFormatado().equals("1")) {
                    return null;
                }
                return item.getCpf();
            case 2:
                // An empty CPF skips the lookup and leaves the name cell null.
                if(item.getCpf().isVazio()) {
                    return null;
                } else {
                    // Looks up the dependent's name by CPF
                    CPF cpf = item.getCpf();
                    Dependentes dependentes = IRPFFacade.getInstancia().getDependentes();
                    Iterator iterator = dependentes.recuperarLista().iterator();
                    Dependente dependente;
                    // Linear scan comparing asString forms: the first dependent whose CPF matches
                    // supplies the name. An empty list or no match returns a fresh Alfa rather
                    // than null.
                    do {
                        if(!iterator.hasNext()) {
                            return new Alfa();
                        }
                        dependente = (Dependente)iterator.next();
                    } while(!dependente.getCpfDependente().asString().equals(cpf.asString()));
                    
                    return dependente.getNome();
                }
            default:
                return null;
        }
    }
}
