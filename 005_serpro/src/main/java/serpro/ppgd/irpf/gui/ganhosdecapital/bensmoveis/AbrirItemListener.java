/*
 * Opens the detail view for the bem móvel in the list panel's selected row: on the button's action
 * it takes the item at that row's index in the table model's collection and passes a new
 * PainelGCapBensMoveisDetalhes2 for it to ComparativoUtil.exibirPainel.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ColecaoBensMoveis;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.ganhosdecapital.ModeloBensImoveis;

final class AbrirItemListener implements ActionListener
{
  private PainelGCapBensMoveisLista2 lista;

  AbrirItemListener(PainelGCapBensMoveisLista2 lista)
  {
    this.lista = lista; 
  }

  @Override
  public final void actionPerformed(ActionEvent event)
  {
      if (this.lista.tabela.getSelectedRow() >= 0)
      {
          int selectedRow = this.lista.tabela.getSelectedRow();
          ModeloBensImoveis model = (ModeloBensImoveis) this.lista.tabela.getModel();
          ColecaoBensMoveis moveis = (ColecaoBensMoveis) model.getColecao();
          // The view row index is used directly as the list index, so the table rows must stay in
          // the collection's list order; the casts above throw ClassCastException if the model or
          // collection is of another type.
          ItemDadosBemMovel movel = (ItemDadosBemMovel) moveis.recuperarLista().get(selectedRow);        
        ComparativoUtil.exibirPainel(new PainelGCapBensMoveisDetalhes2(movel));
      }
  }
}
