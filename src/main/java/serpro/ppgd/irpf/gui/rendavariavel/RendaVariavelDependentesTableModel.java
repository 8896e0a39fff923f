/*
 * Table model listing variable-income entries for dependents in three columns: the base column
 * from ColecaoTableModel, the CPF and the dependent's name. getInformacao reads the row's
 * ItemRendaVariavelDependente from the collection passed to the constructor. The name is not
 * stored on the item; on every call it is looked up by CPF in the Dependentes list that IRPFFacade
 * holds.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.util.Iterator;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.dependentes.Dependentes;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Informacao;

public final class RendaVariavelDependentesTableModel extends ColecaoTableModel {
    public RendaVariavelDependentesTableModel(ColecaoRendaVariavelDependente colecao) {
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
        ColecaoRendaVariavelDependente colecao = (ColecaoRendaVariavelDependente)this.getColecao();
        // Row index is used directly as a position in the collection's list.
        ItemRendaVariavelDependente item = (ItemRendaVariavelDependente)colecao.recuperarLista().get(linha);
        switch(coluna) {
            case 0:
                return super.getInformacao(linha, coluna);
            
            case 1:
                // When the unformatted CPF text is exactly "1", the cell value is null rather than
                // the CPF object.
                if(item.getCpf().naoFormatado().equals("1"))
                    return null;
                else
                    return item.getCpf();
            
            case 2:
                // No lookup is done for an empty CPF; the name cell is then null.
                if(item.getCpf().isVazio()) {
                    return null;
                } else {
                    // Looks up the dependent's name by CPF
                    CPF cpf = item.getCpf();
                    Dependentes dependentes = IRPFFacade.getInstancia().getDependentes();
                    Iterator iterator = dependentes.recuperarLista().iterator();
                    Dependente dependente;
                    // Walks the dependents comparing asString forms and returns the first match's
                    // name. With no dependents, or none matching, it returns a new Alfa instead of
                    // null.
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
